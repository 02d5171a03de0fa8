package diary

import kotlinx.coroutines.CoroutineScope
import platform.runSession

// runSession never returns normally.
internal fun collectFlowContinuation(
    host: SessionHost,
    request: SessionRequest,
): suspend CoroutineScope.() -> Unit = {
    runSession(host, request)
}
