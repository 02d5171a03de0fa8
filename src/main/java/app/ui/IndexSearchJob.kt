package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class IndexSearchJob(
    private val list: List<String>,
    private val query: String,
    private val pager: C.d_2
) {
    suspend fun invoke() {
        // Suspends until the first snapshot value that the predicate accepts.
        snapshotFlow(PageLoadListener(pager, 1)).first(NegateBooleanAction(2, null))
        val value = list.indexOf(query)
        // indexOf gives -1 for a missing query, so no jump happens.
        if (value >= 0 && value != pager.j()) C.K_2.g(pager, value)
    }
}
