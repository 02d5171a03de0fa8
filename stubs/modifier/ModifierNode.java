package modifier;

/**
 * Stand-in: androidx.compose.ui.Modifier.Node under the made-up name modifier.ModifierNode (the
 * members the merged dispatch code reads): a class in b0.o_2's chain.
 */
public abstract class ModifierNode extends b0.o_2 {
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode child;
}
