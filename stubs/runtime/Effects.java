package runtime;

/**
 * Stand-in: the Compose runtime's top-level functions under a made-up name (the members the code
 * calls); each hands on to P.b_2 or the Composer.
 */
public final class Effects {
    private Effects() {
    }

    /** A derivedStateOf state: its value is the calculation's result at the time it is read. */
    static final class DerivedState implements StateValue {
        private final kotlin.jvm.functions.Function0<?> calculation;

        DerivedState(kotlin.jvm.functions.Function0<?> calculation) {
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation.invoke();
        }
    }

    /** Updater.set */
    public static void applyUpdate(Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object value) {
        composer.apply(value, block);
    }

    /** derivedStateOf(policy, calculation) */
    public static StateValue derived(androidx.compose.runtime.SnapshotMutationPolicy policy,
            kotlin.jvm.functions.Function0<?> calculation) {
        // The policy is ignored and nothing is cached, so each read reruns the calculation;
        // Compose's derivedStateOf caches the result and uses the policy to decide on a change.
        return new DerivedState(calculation);
    }

    /** LaunchedEffect(key1, block) */
    public static void launched(Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> block, Object key1) {
        P.b_2.e((P.o_2) composer, block, key1);
    }

    /** mutableStateOf */
    public static P.g0_2 mutableState(Object value) {
        return P.b_2.p(value);
    }

    /** The scope rememberCoroutineScope remembers. */
    public static P.b_2.RememberedScope newScope(Composer composer) {
        return P.b_2.j((P.o_2) composer);
    }

    /** rememberUpdatedState */
    public static P.g0_2 updatedState(Object value, Composer composer) {
        return P.b_2.s(value, (P.o_2) composer);
    }
}
