package runtime;

/**
 * Stand-in: androidx.compose.runtime.Composer under the made-up name runtime.Composer, with the
 * readable member names its callers use. It is the top of the Composer chain: P.o_2 extends it and
 * carries the behaviour; app.runtime.Composer, runtime.ComposeSession and
 * androidx.compose.runtime.Composer extend P.o_2, so one composer object passes under every name.
 */
public abstract class Composer {
    /** True while the current group is new in this composition (Composer.inserting). */
    public boolean inserting;
    /** A hash of the current group path (Composer.compoundKeyHash). */
    public int compoundKeyHash;

    public abstract Composer startRestartGroup(int key);

    public abstract ScopeUpdateScope endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void startReplaceableGroup(int key);

    public abstract void startMovableGroup(int key, Object dataKey);

    public abstract void startDefaults();

    public abstract void endDefaults();

    /** Ends the current group; isNode says it was a node group. */
    public abstract void end(boolean isNode);

    public abstract void endGroup(boolean isNode);

    public abstract void endReplaceGroup();

    public abstract void endReplaceableGroup();

    public abstract void endMovableGroup();

    public abstract void endNode();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean getSkipping();

    public abstract boolean isSkipping();

    public abstract boolean getDefaultsInvalid();

    public abstract void skipToGroupEnd();

    public abstract boolean shouldExecute(int parametersChanged, boolean flags);

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(kotlin.jvm.functions.Function0<?> factory);

    public abstract void useNode();

    /** Calls block on the current node with value (Composer.apply). */
    public abstract void apply(Object value, kotlin.jvm.functions.Function2<?, ?, ?> block);

    public abstract Object consume(androidx.compose.runtime.CompositionLocal local);

    public abstract P.k0_2 currentLocals();

    public abstract P.k0_2 currentLocalMap();

    public abstract P.k0_2 currentLayoutNode();

    public abstract P.k0_2 getCurrentCompositionLocalMap();

    public abstract boolean changed(Object value);

    public abstract boolean changed(int value);

    public abstract boolean changed(long value);

    public abstract boolean changed(float value);

    public abstract boolean changed(double value);

    public abstract boolean changed(boolean value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedFloat(float value);

    public abstract boolean changedDouble(double value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedInstance(Object value);
}
