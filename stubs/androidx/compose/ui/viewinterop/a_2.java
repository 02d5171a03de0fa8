package androidx.compose.ui.viewinterop;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.viewinterop.AndroidView_androidKt (AndroidView).
 * The factory makes the real android.view.View once (kept in a remembered slot), update runs on
 * every composition, and the View goes on an "AndroidView" node of the tree.
 */
public final class a_2 {
    private a_2() {
    }

    /** AndroidView(factory, modifier, update) */
    public static void a(V1.c_2 factory, b0.p_2 modifier, V1.c_2 update, Object composerArg, int changed) {
        P.o_2 composer = (P.o_2) composerArg;
        composer.T(-1783766393);
        Object view = composer.H();
        if (view == P.k_2.a) {
            Object context = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            view = factory.l(context);
            composer.d0(view);
        }
        composer.p(false);
        update.l(view);
        y0.G_2 node = y0.G_2.emit(composer, "AndroidView");
        node.view = (android.view.View) view;
        node.setModifier(modifier);
    }
}
