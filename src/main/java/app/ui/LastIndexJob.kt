package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class LastIndexJob(
    private val pagerSource: LazyListState,
    private val itemsState: MutableState<List<*>>,
    private val indexState: MutableState<Boolean>
) {
    suspend fun invoke() {
        // 5 items plus the extra row gives index 5. An empty list without it gives -1, which is
        // skipped.
        val v = itemsState.value.size + (if (indexState.value) 1 else 0) - 1
        if (v >= 0) pagerSource.scrollToItem(v)
    }
}
