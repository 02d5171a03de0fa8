package flow;

/**
 * Stand-in: a made-up name of the areEquivalent function of kotlinx.coroutines.flow's
 * distinctUntilChanged: (previous key, new key) -> whether they count as the same.
 */
public interface KeyComparison extends kotlin.jvm.functions.Function2<Object, Object, Boolean> {
}
