package P;

/** Stand-in: the shrunk name of androidx.compose.runtime.StaticProvidableCompositionLocal. */
public class R0_2 extends androidx.compose.runtime.CompositionLocal {
    public R0_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    /** provides */
    public androidx.compose.runtime.ProvidedValue a(Object value) {
        return provides(value);
    }
}
