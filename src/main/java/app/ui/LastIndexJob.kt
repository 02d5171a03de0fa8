package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The chat keeps its last row in view; Java runs it as a LaunchedEffect block: (scope, continuation). */
class LastIndexJob(
    private val pagerSource: LazyListState,
    private val itemsState: MutableState<List<*>>,
    private val indexState: MutableState<Boolean>
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invoke() {
        // 5 items plus the extra row gives index 5. An empty list without it gives -1, which is
        // skipped.
        val v = itemsState.value.size + (if (indexState.value) 1 else 0) - 1
        if (v >= 0) pagerSource.scrollToItem(v)
    }
}
