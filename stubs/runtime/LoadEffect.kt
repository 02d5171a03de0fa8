package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in (an app effect under a made-up runtime name; guess from its one caller, pluginImage):
 * the LaunchedEffect block that runs loader (a suspend CoroutineScope.() -> image lambda) off the
 * main thread and puts what it returns into state. Called as a suspend lambda: (scope, continuation).
 */
class LoadEffect(
    private val loader: (Any?, Any?) -> Any?,
    private val state: MutableValue,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val load = loader as suspend (Any?) -> Any?
        val body: suspend () -> Unit = {
            state.value = withContext(Dispatchers.IO) { load(this) }
        }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
