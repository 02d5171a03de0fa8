package layout;

/**
 * Stand-in: androidx.compose.foundation.layout.RowScope(Instance) under the made-up name
 * layout.RowWeights: an interface the row scope (y.O_2) implements; INSTANCE is y.O_2.INSTANCE and
 * weight is Modifier.weight (y.O_2.a).
 */
public interface RowWeights {
    RowWeights INSTANCE = y.O_2.INSTANCE;

    /** Modifier.weight(weight) */
    static b0.p_2.Element weight(float weight) {
        return y.O_2.a(weight);
    }
}
