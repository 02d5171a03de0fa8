package C

import androidx.compose.foundation.MutatePriority

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.pager's suspend members that Kotlin code
 * calls on a PagerState (r scroll, g scrollToPage). A scroll's scrollBy moves the state's position
 * (d_2.scrollBy).
 */
object K_2 {
    /** scroll(priority, block): runs block in a scroll scope while the state is scrolling. */
    @JvmStatic
    suspend fun r(state: d_2, priority: MutatePriority, block: suspend u.i0_2.() -> Unit) {
        // The priority is ignored here, so scrolls never cancel each other; in the library, a
        // newer scroll of equal or higher priority cancels a running one.
        state.setScrollInProgress(true)
        try {
            val scope = object : app.gesture.DragTarget {
                override fun a(pixels: Float): Float = state.scrollBy(pixels)
            }
            scope.block()
        } finally {
            state.setScrollInProgress(false)
        }
    }

    /** scrollToPage(page) */
    @JvmStatic
    suspend fun g(state: d_2, page: Int) {
        state.scrollToPage(page)
    }
}
