package y0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the shrunk name of androidx.compose.ui.node.LayoutNode. Here it is a plain UI node of
 * the Compose stand-in: the composition keeps a tree of these, rebuilt on each recomposition, and
 * the start runner prints and uses it. UI composables fill in what they show.
 */
public class G_2 {
    /** What the node is: "Column", "Row", "Box", "Text", "Button", "TextField", "Switch", "AndroidView", "Dialog"... */
    public String kind;
    /** The text the node shows (a Text's string; a field's label or placeholder). */
    public String text;
    /** Click handler (Button, Modifier.clickable, IconButton, a menu item...). */
    public V1.a_2 onClick;
    /** A text field's current value (a String or the field's value object). */
    public Object value;
    /** A text field's onValueChange: takes the typed String (the field converts when it needs to). */
    public V1.c_2 onValueChange;
    /** A Text's colour and a background modifier's colour (ARGB), null when not given. */
    public Integer color;
    public Integer background;
    /** A switch's or checkbox's state, null for other nodes. */
    public Boolean checked;
    /** A switch's or checkbox's onCheckedChange: takes a Boolean. */
    public V1.c_2 onCheckedChange;
    /** A dialog's or sheet's onDismissRequest. */
    public V1.a_2 onDismiss;
    /** The Android View an AndroidView shows. */
    public android.view.View view;
    /** What the layout setters store (measure policy, locals, key hash, modifier). */
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    public Object modifier;
    public G_2 parent;
    public final List<G_2> children = new ArrayList<>();
    /** owner: the AndroidComposeView the tree is attached to. The stand-in has none, so it stays null. */
    public z0.u_2 r;

    /**
     * What a Modifier element implements to put something on the node it is set on (for
     * example a clickable element sets onClick). A combined modifier applies both halves.
     */
    public interface Part {
        void applyTo(G_2 node);
    }

    public G_2() {
        this("Layout");
    }

    public G_2(String kind) {
        this.kind = kind;
    }

    /** Stores the modifier and lets its parts put their handlers on this node. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        if (modifier instanceof Part) {
            ((Part) modifier).applyTo(this);
        }
    }

    /**
     * Adds a node of this kind under the composer's current node and returns it, so the caller
     * can set its text and handlers. Nothing is emitted inside it.
     */
    public static G_2 emit(Object composer, String kind) {
        G_2 node = new G_2(kind);
        ((P.o_2) composer).insertNode(node);
        return node;
    }

    /**
     * Adds a node of this kind and makes it the parent of what is emitted next, until
     * end(composer). Use it around the content lambda of a container (Button, Card, Dialog...).
     */
    public static G_2 begin(Object composer, String kind) {
        G_2 node = new G_2(kind);
        ((P.o_2) composer).startNode(node);
        return node;
    }

    /** Closes the node that begin opened. */
    public static void end(Object composer) {
        ((P.o_2) composer).finishNode();
    }

    /** The texts shown by this node and its subtree, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        if (text != null) out.add(text);
        for (G_2 child : children) child.collectTexts(out);
    }

    /** One line describing this node (the runner prints these). */
    public String describe() {
        StringBuilder sb = new StringBuilder(kind);
        if (text != null) sb.append(" \"").append(text).append('"');
        if (value != null) sb.append(" value=\"").append(value).append('"');
        if (color != null) sb.append(String.format(" color=#%08X", color));
        if (background != null) sb.append(String.format(" bg=#%08X", background));
        if (checked != null) sb.append(checked ? " [on]" : " [off]");
        if (view != null) sb.append(" view=").append(view.getClass().getSimpleName());
        if (onClick != null) sb.append(" [tap]");
        return sb.toString();
    }

    // The UiApplier's operations on nodes (called by app.plugins.PluginStore's applier part).

    /** insertAt */
    public void A(int index, G_2 child) {
        // A child that already has a parent is taken without a check, whereas LayoutNode.insertAt
        // throws for it.
        child.parent = this;
        children.add(index, child);
    }

    /** removeAt */
    public void P(int index, int count) {
        // A negative count removes nothing here, whereas LayoutNode.removeAt throws for it.
        for (int i = 0; i < count; i++) {
            children.remove(index).parent = null;
        }
    }

    /** move */
    public void K(int from, int to, int count) {
        List<G_2> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int at = from < to ? to - count : to;
        children.addAll(at, moved);
    }

    /** removeAll */
    public void O() {
        P(0, children.size());
    }

    /** onReuse: nothing is kept between uses here. */
    public void g() {
    }

    @Override
    public String toString() {
        return describe();
    }
}
