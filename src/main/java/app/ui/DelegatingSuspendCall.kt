package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs delegate in the caller's coroutine and returns its result unchanged.
 */
private suspend fun CoroutineScope.delegatingSuspendCall(delegate: suspend () -> Any?): Any? =
    delegate()

/** runBlocking's block for ChatViewModel.runSuspend: Java builds it as a suspend block (with its completion). */
class DelegatingSuspendCall(
    private val delegate: suspend () -> Any?,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { scope.delegatingSuspendCall(delegate) }).startCoroutineUninterceptedOrReturn(continuation)
}
