package androidx.compose.runtime;

/**
 * Stand-in: androidx.compose.runtime.CompositionLocal, the key of a value that a composition (or a
 * CompositionLocalProvider) provides to the composables inside it. A local that nothing provides
 * reads its default factory's value. P.R0_2 extends it.
 */
public abstract class CompositionLocal {
    private final kotlin.jvm.functions.Function0<?> defaultFactory;
    private boolean computed;
    private Object defaultValue;

    protected CompositionLocal(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where nothing provides this local. */
    public synchronized Object getDefaultValue() {
        if (!computed) {
            defaultValue = defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }

    /** provides: the value to hand to CompositionLocalProvider. */
    public ProvidedValue provides(Object value) {
        // Offered on every local here, while in Compose only a ProvidableCompositionLocal has
        // provides.
        return new ProvidedValue(this, value);
    }
}
