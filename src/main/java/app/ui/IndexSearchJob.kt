/*
 * Suspends until the snapshotFlow built from DeferredAction first gives a value that
 * NegateBooleanAction accepts. Then it finds query in list and, if the index differs from
 * pager.j(), passes it to C.K_2.g.
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

class IndexSearchJob(
    private val list: List<String>,
    private val query: String,
    private val pager: C.d_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : V1.e_2 {
    suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        snapshotFlow(DeferredAction(pager, 1)).first(NegateBooleanAction(2, null) as suspend (Any?) -> Boolean)
        // indexOf gives the first match, or -1 when query is absent, and -1 skips the call.
        val value = list.indexOf(query)
        if (value >= 0 && value != pager.j()) C.K_2.g(pager, value)
    }

    // LaunchedEffect runs this as its suspend block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? = (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
