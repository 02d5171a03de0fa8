package C;

/**
 * Stand-in: the shrunk name of androidx.compose.foundation.pager.PagerState (DefaultPagerState):
 * H the page count lambda's state, d the scroll position (c: the current page's offset fraction),
 * k the scrolling state (e: isScrollInProgress); j() the current page, k() the layout info, l() the
 * page count; I its Saver. pager.PagerState is its made-up name, a class in its chain. Pages are
 * not measured here: a page is taken to be as wide as the screen, as a full-width pager's is, and
 * a pager shows its current page.
 */
public class d_2 extends pager.PagerState {
    /** Saver: keeps the current page and offset; rememberSaveable here keeps the state itself. */
    public static final H.s_2 I = new H.s_2() {
    };

    /** PagerScrollPosition: the current page and its offset fraction. */
    public static final class Position {
        public final P.d0_2 b;
        public final P.c0_2 c;

        Position(int page, float offsetFraction) {
            this.b = new P.d0_2(page);
            this.c = new P.c0_2(offsetFraction);
        }
    }

    /** The scrollable state (e: isScrollInProgress). */
    public static final class Scrolling {
        final P.Y_2 inProgress = P.b_2.p(Boolean.FALSE);

        public boolean e() {
            return (Boolean) inProgress.getValue();
        }
    }

    /** PagerLayoutInfo: b the page size, c the page spacing. */
    public static final class LayoutInfo {
        public final int b;
        public final int c;

        LayoutInfo(int pageSize, int pageSpacing) {
            this.b = pageSize;
            this.c = pageSpacing;
        }
    }

    public final P.Y_2 H;
    public final Position d;
    public final Scrolling k = new Scrolling();
    /**
     * Unlike the library, which measures the pager, the page size is read once, when the state is
     * made, from the display's width with zero spacing, and it never changes after rotation or a
     * resize.
     */
    private final LayoutInfo layoutInfo = new LayoutInfo(
            android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels, 0);

    public d_2(int currentPage, float currentPageOffsetFraction, V1.a_2 pageCount) {
        this.H = P.b_2.p(pageCount);
        this.d = new Position(currentPage, currentPageOffsetFraction);
    }

    /** currentPage */
    public int j() {
        return d.b.g();
    }

    /** layoutInfo */
    public LayoutInfo k() {
        return layoutInfo;
    }

    /** pageCount */
    public int l() {
        return ((Number) ((V1.a_2) H.getValue()).a()).intValue();
    }

    /** Moves to page (clamped to the pages there are) with no offset (scrollToPage's work). */
    public void scrollToPage(int page) {
        int count = l();
        d.b.h(Math.max(0, Math.min(page, count - 1)));
        d.c.h(0.0f);
    }

    /**
     * scrollBy(pixels) in a scroll: moves the position (current page plus offset fraction) by
     * pixels over the page size, within the first and the last page; the current page is the one
     * nearest the position. Answers the pixels consumed.
     */
    public float scrollBy(float pixels) {
        int size = layoutInfo.b + layoutInfo.c;
        if (size <= 0) {
            return 0.0f;
        }
        float position = j() + d.c.g();
        float target = Math.max(0.0f, Math.min(position + pixels / size, Math.max(0, l() - 1)));
        int page = Math.round(target);
        d.b.h(page);
        d.c.h(target - page);
        return (target - position) * size;
    }

    /** Marks a scroll as running or done (scroll's work). */
    public void setScrollInProgress(boolean inProgress) {
        k.inProgress.setValue(inProgress);
    }
}
