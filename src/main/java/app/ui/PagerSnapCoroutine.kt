/*
 * Feeds every queued drag delta into the scroll scope, then chooses a page to settle on and
 * springs there. It reports the chosen page through onPageSelected before the settle animation
 * starts.
 */
package app.ui

import androidx.compose.animation.core.spring
import kotlin.math.roundToInt
import kotlin.jvm.internal.Ref

class PagerSnapCoroutine(private val pagerState: StateHolder, private val dragScope: C.d_2, private val pageSize: Float, private val onPageSelected: (Int) -> Any?) {
    suspend operator fun invoke(scope: u.i0_2) {
        // Apply the drag deltas until the channel closes, then settle on a page
        for (delta in pagerState.deltas) scope.a(delta as Float)
        val pageSizeWithSpacing = dragScope.k().b + dragScope.k().c
        // A page size plus spacing of zero or less skips settling entirely.
        if (!(pageSizeWithSpacing <= 0f)) {
            val moved = dragScope.j() + dragScope.d.c.g()
            val currentPage = pagerState.page
            // A fling faster than pageSize moves one page past the current page in its direction;
            // otherwise the nearest page wins, so moved 2.4 at low velocity gives 2, clamped to
            // the last index.
            val target = when {
                pagerState.velocity < -pageSize && moved > currentPage -> currentPage + 1
                pagerState.velocity > pageSize && moved < currentPage -> currentPage - 1
                else -> moved.roundToInt()
            }.coerceIn(0, dragScope.l() - 1)
            onPageSelected(target)
            val previous = Ref.FloatRef()
            // The spring covers the remaining offset in pixels: target 3 from moved 2.4 with 300
            // px pages scrolls 180 px.
            r.e_2.d((target - moved) * pageSizeWithSpacing, spring(stiffness = 500f), MultiAction(4, scope, previous))
        }
    }
}
