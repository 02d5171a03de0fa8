package runtime;

/**
 * Stand-in: the Compose runtime's top-level functions under a made-up name (the members the code
 * calls); each hands on to P.b_2, which carries them.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return P.b_2.w(flags);
    }

    public static P.g0_2 mutableStateOf(Object value) {
        return P.b_2.p(value);
    }

    public static P.g0_2 rememberUpdatedState(Object value, Composer composer) {
        return P.b_2.s(value, (P.o_2) composer);
    }

    /** LaunchedEffect(key1, block) */
    public static void launchedEffect(Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object key1) {
        P.b_2.e((P.o_2) composer, block, key1);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffectKeyed(Object key1, Object key2, kotlin.jvm.functions.Function2<?, ?, ?> block,
            Composer composer) {
        P.b_2.f(key1, key2, block, (P.o_2) composer);
    }

    /** DisposableEffect(key1, effect) */
    public static void disposableEffect(Object key1, kotlin.jvm.functions.Function1<?, ?> effect, Composer composer) {
        P.b_2.c(key1, effect, (P.o_2) composer);
    }

    /** The scope rememberCoroutineScope remembers. */
    public static P.b_2.RememberedScope rememberScope(Composer composer) {
        return P.b_2.j((P.o_2) composer);
    }

    /** Updater.set */
    public static void setNode(Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object value) {
        composer.apply(value, block);
    }

    /** Updater.set */
    public static void set(Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object value) {
        composer.apply(value, block);
    }
}
