package C;

/** Stand-in: the shrunk name of androidx.compose.foundation.pager.PagerScope (PagerScopeImpl). */
public class A_2 {
    public static final A_2 a = new A_2();
}
