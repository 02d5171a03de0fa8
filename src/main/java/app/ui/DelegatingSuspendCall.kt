package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Runs delegate in the caller's coroutine and returns its result unchanged.
 */
private suspend fun CoroutineScope.delegatingSuspendCall(delegate: suspend () -> Any?): Any? =
    delegate()
