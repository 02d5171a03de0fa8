package U1;

/**
 * Stand-in: the shrunk name of a class the shrinker merged from several libraries. Here: a is
 * androidx.activity.compose.BackHandler, E is androidx.compose.runtime.saveable.rememberSaveable,
 * j is Modifier.clip, F is rememberScrollState, G is Modifier.verticalScroll/horizontalScroll,
 * D is emoji2's MetadataListReader.read, q is the content-capture manager's translation-response
 * handler.
 */
public final class a_2 {
    private a_2() {
    }

    /** BackHandler's callback: registered with the activity's dispatcher while it is in the composition. */
    static final class BackCallback extends androidx.activity.OnBackPressedCallback
            implements androidx.compose.runtime.RememberObserver {
        private final b.y_2 dispatcher;
        kotlin.jvm.functions.Function0<?> onBack;

        BackCallback(b.y_2 dispatcher) {
            super(true);
            this.dispatcher = dispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            // Registers without a LifecycleOwner, unlike androidx's BackHandler, which passes the
            // composition's LifecycleOwner to addCallback.
            dispatcher.addCallback(this);
        }

        @Override
        public void onForgotten() {
            dispatcher.removeCallback(this);
        }
    }

    /**
     * BackHandler(enabled, onBack): while it is composed and enabled, the activity's back presses
     * call the latest onBack. Bit 1 of defaults means enabled was left out (true).
     */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, P.o_2 composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        composer.U(-361453782);
        Object slot = composer.H();
        if (slot == P.k_2.a) {
            android.content.Context context = (android.content.Context)
                    composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            // Finds the dispatcher by unwrapping LocalContext down to the activity, unlike
            // androidx, which reads LocalOnBackPressedDispatcherOwner.
            while (context instanceof android.content.ContextWrapper && !(context instanceof b.k_2)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            slot = new BackCallback(((b.k_2) context).getOnBackPressedDispatcher());
            composer.d0(slot);
        }
        BackCallback callback = (BackCallback) slot;
        callback.setEnabled(enabled);
        callback.onBack = onBack;
        composer.r();
    }

    /**
     * rememberSaveable(inputs, saver, init): the value init makes, kept while the inputs stay equal.
     * (The stand-in keeps it across recompositions, not across activity re-creation.)
     */
    public static Object E(Object[] inputs, Object saver, kotlin.jvm.functions.Function0<?> init, P.o_2 composer,
            int changed, int defaults) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.g(input);
        }
        // saver is never read here, unlike Compose's rememberSaveable, which uses it to save and
        // restore the value.
        Object slot = composer.H();
        if (inputsChanged || slot == P.k_2.a) {
            slot = init.invoke();
            composer.d0(slot);
        }
        return slot;
    }

    /** ScrollState: where a scrolling container is scrolled to. The stand-in does not scroll, so it stays at 0. */
    public static final class ScrollState {
        public final int value;

        public ScrollState(int value) {
            this.value = value;
        }
    }

    /** Modifier.clip(shape): it changes only how the content is drawn, which the stand-in does not do. */
    public static b0.p_2 j(b0.p_2 modifier, B1.f_2 shape) {
        return modifier.c(new b0.p_2.Plain("clip"));
    }

    /** rememberScrollState(): one ScrollState per call site. */
    public static ScrollState F(Object composer) {
        P.o_2 c = (P.o_2) composer;
        Object slot = c.H();
        if (slot == P.k_2.a) {
            slot = new ScrollState(0);
            c.d0(slot);
        }
        return (ScrollState) slot;
    }

    /** Modifier.verticalScroll / horizontalScroll(state, enabled): the content stays laid out in full. */
    public static b0.p_2 G(b0.p_2 modifier, Object state, boolean enabled) {
        return modifier.c(new b0.p_2.Plain("scroll"));
    }

    /** MetadataListReader.read: the stand-in does not parse emoji font metadata. */
    public static Object D(java.nio.MappedByteBuffer buffer) {
        throw new UnsupportedOperationException("emoji font metadata is not read by the stand-in");
    }

    /**
     * Applies translation responses to the content-capture manager's semantics nodes. The
     * stand-in's manager has no semantics nodes (no owner view), so there is nothing to apply.
     */
    public static void q(d0.c_2 manager, android.util.LongSparseArray responses) {
    }
}
