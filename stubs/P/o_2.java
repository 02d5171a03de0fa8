package P;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.Composer (ComposerImpl), which carries the
 * behaviour of every Composer name (see runtime.Composer for the chain).
 *
 * Groups (restart, replace, movable, node, defaults, providers) form a key path. Each group keeps
 * its slots (remembered values and the values changed(...) compares) in the composition, by path,
 * so they survive recomposition. Skipping is never allowed: every body runs. Node groups add
 * y0.G_2 nodes to the tree, which is rebuilt on each composition.
 */
public class o_2 extends runtime.Composer {
    /** inserting */
    public boolean O;
    /** compoundKeyHash */
    public int P_3;

    private static final class Frame {
        final String path;
        final compose.Composition.Group old;
        final compose.Composition.Group now;
        final Map<String, Integer> childCounts = new HashMap<>();
        int read;
        boolean afterRead;
        boolean nodePushed;
        k0_2 locals;

        Frame(String path, compose.Composition.Group old, compose.Composition.Group now, k0_2 locals) {
            this.path = path;
            this.old = old;
            this.now = now;
            this.locals = locals;
        }
    }

    private final compose.Composition composition;
    private final List<Frame> frames = new ArrayList<>();
    private final List<y0.G_2> nodes = new ArrayList<>();
    private Map<String, compose.Composition.Group> oldGroups;
    private Map<String, compose.Composition.Group> newGroups;
    private final List<kotlin.jvm.functions.Function0<?>> sideEffects = new ArrayList<>();

    protected o_2(compose.Composition composition) {
        this.composition = composition;
    }

    /** The composition this composer works for. */
    public compose.Composition getComposition() {
        return composition;
    }

    // ---- running a composition (called by compose.Composition) ----

    /** Runs content as the root of the tree, reading slots from old and writing them to now. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void composeRoot(kotlin.jvm.functions.Function2<?, ?, ?> content, y0.G_2 root,
            k0_2 locals, Map<String, compose.Composition.Group> old, Map<String, compose.Composition.Group> now) {
        oldGroups = old;
        newGroups = now;
        frames.clear();
        nodes.clear();
        sideEffects.clear();
        nodes.add(root);
        compose.Composition.Group rootGroup = new compose.Composition.Group();
        now.put("", rootGroup);
        frames.add(new Frame("", old.get(""), rootGroup, locals));
        sync();
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        } finally {
            frames.clear();
            nodes.clear();
        }
    }

    /** The side effects recorded by the last composition, to run once it is done. */
    public List<kotlin.jvm.functions.Function0<?>> takeSideEffects() {
        List<kotlin.jvm.functions.Function0<?>> out = new ArrayList<>(sideEffects);
        sideEffects.clear();
        return out;
    }

    /** SideEffect: runs effect after the current composition is done. */
    public void recordSideEffect(kotlin.jvm.functions.Function0<?> effect) {
        sideEffects.add(effect);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame frame = top();
        boolean isNew = frame.old == null;
        O = isNew;
        inserting = isNew;
        // The hash is the String hashCode of the group's path, unlike Compose, which folds each
        // group key into its parent's hash by rotating and xoring. Values keyed by this hash
        // therefore differ from those of the real runtime.
        P_3 = frame.path.hashCode();
        compoundKeyHash = P_3;
    }

    private void enter(String keyPart) {
        Frame parent = top();
        int count = parent.childCounts.merge(keyPart, 1, Integer::sum) - 1;
        String path = parent.path + "/" + keyPart + (count > 0 ? "#" + count : "");
        compose.Composition.Group now = new compose.Composition.Group();
        newGroups.put(path, now);
        frames.add(new Frame(path, oldGroups.get(path), now, parent.locals));
        sync();
    }

    private void exit() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("end of a group that was not started");
        }
        Frame frame = frames.remove(frames.size() - 1);
        if (frame.nodePushed) {
            nodes.remove(nodes.size() - 1);
        }
        sync();
    }

    // ---- groups ----

    /** startRestartGroup */
    public o_2 U(int key) {
        enter("r" + key);
        return this;
    }

    /** endRestartGroup: the scope that takes the restart lambda. */
    public q0_2 r() {
        exit();
        // A new scope comes back every time, unlike Compose, whose endRestartGroup gives null when
        // the group's scope was not used. So callers here always reach the code that sets the
        // restart lambda.
        return new q0_2();
    }

    /** startReplaceGroup */
    public void T(int key) {
        enter("g" + key);
    }

    /** startMovableGroup */
    public void R(int key, Object dataKey) {
        // The data key joins the path as its string form, so two keys whose strings are equal
        // share one path and the later one gets a #count suffix. Compose instead matches movable
        // groups by key and data-key equality, and it moves their slots when their order changes.
        enter("m" + key + ":" + dataKey);
    }

    /** startDefaults */
    public void P() {
        enter("d");
    }

    /** endDefaults */
    public void q() {
        exit();
    }

    /** getDefaultsInvalid: defaults are always worked out again. */
    public boolean w() {
        return true;
    }

    /** end(isNode): ends the current group, and its node if it made one. */
    public void p(boolean isNode) {
        exit();
    }

    /** getSkipping: never, so every body runs. */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd: nothing is skipped, so nothing to do. */
    public void N() {
    }

    /** shouldExecute: always. */
    public boolean K(int parametersChanged, boolean flags) {
        return true;
    }

    // ---- slots ----

    /** rememberedValue: the next slot of the current group, or Composer.Empty. */
    public Object H() {
        Frame frame = top();
        Object value = frame.old != null && frame.read < frame.old.slots.size()
                ? frame.old.slots.get(frame.read) : k_2.a;
        frame.read++;
        frame.now.slots.add(value);
        frame.afterRead = true;
        return value;
    }

    /** updateRememberedValue: replaces the slot just read, or adds one. */
    public void d0(Object value) {
        Frame frame = top();
        if (frame.afterRead) {
            frame.now.slots.set(frame.now.slots.size() - 1, value);
        } else {
            frame.now.slots.add(value);
            frame.read++;
        }
        frame.afterRead = false;
    }

    private boolean changedSlot(Object value, boolean identity) {
        Object old = H();
        boolean changed = identity ? old != value : !Objects.equals(old, value);
        if (changed) {
            d0(value);
        }
        return changed;
    }

    /** changed(Int) */
    public boolean e(int value) {
        return changedSlot(value, false);
    }

    /** changed(Long) */
    public boolean f(long value) {
        return changedSlot(value, false);
    }

    /** changed(Any?) */
    public boolean g(Object value) {
        return changedSlot(value, false);
    }

    /** changed(Boolean) */
    public boolean h(boolean value) {
        return changedSlot(value, false);
    }

    /** changedInstance */
    public boolean i(Object value) {
        return changedSlot(value, true);
    }

    /** changed(Float) */
    public boolean d(float value) {
        return changedSlot(value, false);
    }

    // ---- locals ----

    /** consume */
    public Object k(androidx.compose.runtime.CompositionLocal local) {
        return top().locals.get(local);
    }

    /** currentCompositionLocalMap */
    public k0_2 m() {
        return top().locals;
    }

    /** Starts a group in which the given values are provided (CompositionLocalProvider). */
    public void startProviders(androidx.compose.runtime.ProvidedValue... values) {
        enter("p");
        Frame frame = top();
        frame.locals = frame.locals.plus(values);
    }

    /** Ends the group startProviders started. */
    public void endProviders() {
        exit();
    }

    // ---- nodes ----

    /** startReusableNode: a node group; createNode or useNode makes its node. */
    public void W() {
        enter("n");
    }

    /** createNode */
    public void l(kotlin.jvm.functions.Function0<?> factory) {
        // The factory runs at once and the node joins the tree now, unlike Compose, which records
        // the insertion and makes the node only when the applier applies the changes.
        top().now.factory = factory;
        pushNode((y0.G_2) factory.invoke());
    }

    /** useNode: the tree is rebuilt, so the node is made again with the group's factory. */
    public void g0() {
        Frame frame = top();
        kotlin.jvm.functions.Function0<?> factory = frame.old != null ? frame.old.factory : null;
        frame.now.factory = factory;
        pushNode(factory != null ? (y0.G_2) factory.invoke() : new y0.G_2());
    }

    private void pushNode(y0.G_2 node) {
        insertNode(node);
        nodes.add(node);
        top().nodePushed = true;
    }

    /** The node that nodes emitted now go under. */
    public y0.G_2 currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds node under the current node (y0.G_2.emit). */
    public void insertNode(y0.G_2 node) {
        y0.G_2 parent = currentNode();
        node.parent = parent;
        parent.children.add(node);
    }

    /** Adds node under the current node and makes it current until finishNode (y0.G_2.begin). */
    public void startNode(y0.G_2 node) {
        insertNode(node);
        nodes.add(node);
    }

    /** Makes the current node's parent current again (y0.G_2.end). */
    public void finishNode() {
        nodes.remove(nodes.size() - 1);
    }

    // ---- the readable names (runtime.Composer and the names below P.o_2) ----

    @Override
    public runtime.Composer startRestartGroup(int key) {
        return U(key);
    }

    @Override
    public q0_2 endRestartGroup() {
        return r();
    }

    @Override
    public void startReplaceGroup(int key) {
        T(key);
    }

    @Override
    public void startReplaceableGroup(int key) {
        T(key);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        R(key, dataKey);
    }

    @Override
    public void startDefaults() {
        P();
    }

    @Override
    public void endDefaults() {
        q();
    }

    @Override
    public void end(boolean isNode) {
        p(isNode);
    }

    @Override
    public void endGroup(boolean isNode) {
        p(isNode);
    }

    @Override
    public void endReplaceGroup() {
        p(false);
    }

    @Override
    public void endReplaceableGroup() {
        p(false);
    }

    @Override
    public void endMovableGroup() {
        p(false);
    }

    @Override
    public void endNode() {
        p(true);
    }

    @Override
    public Object rememberedValue() {
        return H();
    }

    @Override
    public void updateRememberedValue(Object value) {
        d0(value);
    }

    @Override
    public boolean getSkipping() {
        return x();
    }

    @Override
    public boolean isSkipping() {
        return x();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return w();
    }

    @Override
    public void skipToGroupEnd() {
        N();
    }

    @Override
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return K(parametersChanged, flags);
    }

    @Override
    public void startNode() {
        W();
    }

    @Override
    public void startReusableNode() {
        W();
    }

    @Override
    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        l(factory);
    }

    @Override
    public void useNode() {
        g0();
    }

    /**
     * The block runs at once on the current node, unlike Compose, which records the update and
     * runs it on the applier's node when the changes are applied.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void apply(Object value, kotlin.jvm.functions.Function2<?, ?, ?> block) {
        ((kotlin.jvm.functions.Function2) block).invoke(currentNode(), value);
    }

    @Override
    public Object consume(androidx.compose.runtime.CompositionLocal local) {
        return k(local);
    }

    @Override
    public k0_2 currentLocals() {
        return m();
    }

    @Override
    public k0_2 currentLocalMap() {
        return m();
    }

    @Override
    public k0_2 currentLayoutNode() {
        return m();
    }

    @Override
    public k0_2 getCurrentCompositionLocalMap() {
        return m();
    }

    @Override
    public boolean changed(Object value) {
        return g(value);
    }

    @Override
    public boolean changed(int value) {
        return e(value);
    }

    @Override
    public boolean changed(long value) {
        return f(value);
    }

    @Override
    public boolean changed(float value) {
        return d(value);
    }

    @Override
    public boolean changed(double value) {
        return changedSlot(value, false);
    }

    @Override
    public boolean changed(boolean value) {
        return h(value);
    }

    @Override
    public boolean changedInt(int value) {
        return e(value);
    }

    @Override
    public boolean changedLong(long value) {
        return f(value);
    }

    @Override
    public boolean changedFloat(float value) {
        return d(value);
    }

    @Override
    public boolean changedDouble(double value) {
        return changedSlot(value, false);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return h(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return i(value);
    }
}
