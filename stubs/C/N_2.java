package C;

/** Stand-in: the shrunk name of rememberPagerState's initializer: a new PagerState at the initial page. */
public class N_2 implements V1.a_2 {
    private final int initialPage;
    private final V1.a_2 pageCount;

    public N_2(int initialPage, V1.a_2 pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public Object a() {
        return new d_2(initialPage, 0.0f, pageCount);
    }
}
