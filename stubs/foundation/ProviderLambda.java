package foundation;

/**
 * Stand-in: a made-up name of the item-provider lambdas for derivedStateOf: kind 0 is LazyColumn's
 * (the interval content state, the list state, the nearest range), kind 1 the pager's interval
 * content (the latest content and key states, the page count). Each gives the values it is made
 * from, read now: the stand-in's lazy layouts do not measure, so nothing asks them for items.
 */
public class ProviderLambda implements V1.a_2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public ProviderLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    private static Object read(Object value) {
        if (value instanceof androidx.compose.runtime.State) {
            return ((androidx.compose.runtime.State) value).getValue();
        }
        if (value instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) value).invoke();
        }
        return value;
    }

    @Override
    public Object a() {
        return new Object[] {read(first), read(second), read(third)};
    }
}
