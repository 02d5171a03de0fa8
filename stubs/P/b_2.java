package P;

import androidx.compose.runtime.RememberObserver;

/**
 * Stand-in: the shrunk name of the Compose runtime's top-level functions (EffectsKt,
 * SnapshotStateKt, Updater, CompositionLocalKt, RecomposeScopeImplKt) that the code calls:
 * a CompositionLocalProvider, c DisposableEffect, e/f LaunchedEffect, j rememberCoroutineScope's
 * scope, p mutableStateOf, s rememberUpdatedState, t Updater.set, w updateChangedFlags.
 * Effects run in the composition's scope (Dispatchers.Main) once they enter the composition, and
 * are cancelled or disposed when they leave it.
 */
public final class b_2 {
    private b_2() {
    }

    /** A LaunchedEffect's remembered part: starts its block on entering, cancels it on leaving. */
    static final class LaunchedEffect implements RememberObserver {
        private final kotlinx.coroutines.CoroutineScope scope;
        private final kotlin.jvm.functions.Function2<?, ?, ?> block;
        private kotlinx.coroutines.Job job;

        LaunchedEffect(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function2<?, ?, ?> block) {
            this.scope = scope;
            this.block = block;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onRemembered() {
            job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                // Unlike Compose's LaunchedEffect, which cancels the job with its own
                // LeftCompositionCancellationException, this passes a null cause, so the block
                // sees a default CancellationException.
                job.cancel((java.util.concurrent.CancellationException) null);
                job = null;
            }
        }
    }

    /** A DisposableEffect's remembered part: runs the effect on entering, its result on leaving. */
    static final class DisposableEffect implements RememberObserver {
        private final kotlin.jvm.functions.Function1<?, ?> effect;
        private Object result;

        DisposableEffect(kotlin.jvm.functions.Function1<?, ?> effect) {
            this.effect = effect;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public void onRemembered() {
            result = ((kotlin.jvm.functions.Function1) effect).invoke(E_2.SCOPE);
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                ((androidx.compose.runtime.DisposableEffectResult) result).dispose();
                result = null;
            }
        }
    }

    /**
     * rememberCoroutineScope's scope (RememberedCoroutineScope): a child of the composition's
     * scope, cancelled when it leaves.
     */
    public static final class RememberedScope implements RememberObserver, kotlinx.coroutines.CoroutineScope {
        private final kotlin.coroutines.CoroutineContext context;
        private final kotlinx.coroutines.Job job;

        RememberedScope(kotlinx.coroutines.CoroutineScope parent) {
            kotlin.coroutines.CoroutineContext parentContext = parent.getCoroutineContext();
            job = kotlinx.coroutines.JobKt.Job(parentContext.get(kotlinx.coroutines.Job.Key));
            context = parentContext.plus(job);
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.runtime.ProvidedValue value, kotlin.jvm.functions.Function2<?, ?, ?> content,
            o_2 composer, int changed) {
        composer.startProviders(value);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** DisposableEffect(key1, effect) */
    public static void c(Object key1, kotlin.jvm.functions.Function1<?, ?> effect, o_2 composer) {
        boolean changed = composer.g(key1);
        Object slot = composer.H();
        if (changed || slot == k_2.a) {
            composer.d0(new DisposableEffect(effect));
        }
    }

    /** LaunchedEffect(key1, block) */
    public static void e(o_2 composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object key1) {
        boolean changed = composer.g(key1);
        Object slot = composer.H();
        if (changed || slot == k_2.a) {
            composer.d0(new LaunchedEffect(composer.getComposition().getScope(), block));
        }
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void f(Object key1, Object key2, kotlin.jvm.functions.Function2<?, ?, ?> block, o_2 composer) {
        boolean changed = composer.g(key1) | composer.g(key2);
        Object slot = composer.H();
        if (changed || slot == k_2.a) {
            composer.d0(new LaunchedEffect(composer.getComposition().getScope(), block));
        }
    }

    /** The scope rememberCoroutineScope remembers (createCompositionCoroutineScope). */
    public static RememberedScope j(o_2 composer) {
        return new RememberedScope(composer.getComposition().getScope());
    }

    /** mutableStateOf(value) with structural equality. */
    public static g0_2 p(Object value) {
        return new g0_2(value);
    }

    /** rememberUpdatedState(value): one state, set to the latest value on every composition. */
    public static g0_2 s(Object value, o_2 composer) {
        Object slot = composer.H();
        if (slot == k_2.a) {
            slot = new g0_2(value);
            composer.d0(slot);
        }
        g0_2 state = (g0_2) slot;
        state.setValue(value);
        return state;
    }

    /** Updater.set: block(currentNode, value). */
    public static void t(o_2 composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object value) {
        // Unlike Compose's Updater.set, which remembers the value in a slot and calls block only
        // while inserting or when the value differs from the remembered one, this runs block on
        // the current node on every call and reads or writes no slot.
        composer.apply(value, block);
    }

    /** updateChangedFlags */
    public static int w(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
