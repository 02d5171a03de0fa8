package compose;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the Compose stand-in (it stands in for androidx.compose.runtime.Composition and the
 * Recomposer together): one activity's composition. It runs the root lambda, keeps the groups'
 * slots between runs, keeps the node tree of the last run, runs the remembered effects, and runs
 * again (the whole tree) on the main looper when a state object is written.
 * Composition.of(activity) finds it; getRoot() and dump() give its node tree.
 */
public final class Composition {
    /** The slots of one group, by position, and the node factory of a node group. */
    public static final class Group {
        public final ArrayList<Object> slots = new ArrayList<>();
        public kotlin.jvm.functions.Function0<?> factory;
    }

    private static final List<Composition> ACTIVE = new ArrayList<>();
    /** Counts state writes, so that snapshotFlow can look again after each one. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Long> WRITES =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);

    public final Activity activity;
    private final kotlin.jvm.functions.Function2<?, ?, ?> content;
    private final androidx.compose.runtime.Composer composer;
    private final kotlinx.coroutines.CoroutineScope scope;
    private final FrameLayout host;
    private Map<String, Group> groups = new LinkedHashMap<>();
    private y0.G_2 root = new y0.G_2("Root");
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;

    private Composition(Activity activity, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        this.activity = activity;
        this.content = content;
        this.composer = new androidx.compose.runtime.Composer(this);
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null)
                        .plus(kotlinx.coroutines.Dispatchers.getMain()));
        this.host = new FrameLayout(activity);
        host.setTag("compose");
    }

    /**
     * setContent: makes the activity's composition (replacing an earlier one), shows its host view
     * and runs the first composition.
     */
    public static Composition setContent(Activity activity, kotlin.jvm.functions.Function2<?, ?, ?> content) {
        Composition old = of(activity);
        if (old != null) {
            old.dispose();
        }
        Composition composition = new Composition(activity, content);
        synchronized (ACTIVE) {
            ACTIVE.add(composition);
        }
        activity.setContentView(composition.host);
        composition.recompose();
        return composition;
    }

    /** The live composition of an activity, or null. */
    public static Composition of(Activity activity) {
        synchronized (ACTIVE) {
            for (int i = ACTIVE.size() - 1; i >= 0; i--) {
                if (ACTIVE.get(i).activity == activity) {
                    return ACTIVE.get(i);
                }
            }
        }
        return null;
    }

    /** A state object was written: every live composition runs again on the main looper. */
    public static void stateChanged() {
        synchronized (ACTIVE) {
            WRITES.setValue(WRITES.getValue() + 1);
            // Every live composition is scheduled on any write, while Compose reschedules only the
            // compositions whose scopes read the written state.
            for (Composition composition : ACTIVE) {
                composition.schedule();
            }
        }
    }

    /** The root of the node tree of the last composition. */
    public y0.G_2 getRoot() {
        return root;
    }

    /** The scope the composition's effects run in (Dispatchers.Main, cancelled on dispose). */
    public kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }

    private void schedule() {
        // Writes made by the composition itself while it runs do not ask for another run.
        if (disposed || scheduled || (composing && Looper.myLooper() == Looper.getMainLooper())) {
            return;
        }
        scheduled = true;
        // Compose's Recomposer waits for the next frame of its frame clock (the Choreographer on
        // Android), whereas this posts a plain message to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (ACTIVE) {
                scheduled = false;
            }
            recompose();
        });
    }

    private P.k0_2 rootLocals() {
        return new P.k0_2().plus(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.provides(activity),
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.a.provides(
                        activity.getResources().getConfiguration()));
    }

    /** Runs the whole tree again, then the effects that entered or left. */
    public void recompose() {
        if (disposed || composing) {
            return;
        }
        composing = true;
        Map<String, Group> now = new LinkedHashMap<>();
        y0.G_2 newRoot = new y0.G_2("Root");
        try {
            composer.composeRoot(content, newRoot, rootLocals(), groups, now);
        } finally {
            composing = false;
        }
        Map<String, Group> old = groups;
        groups = now;
        root = newRoot;
        List<Object> before = observers(old);
        List<Object> after = observers(now);
        Set<Object> kept = Collections.newSetFromMap(new IdentityHashMap<>());
        kept.addAll(after);
        for (int i = before.size() - 1; i >= 0; i--) {
            if (!kept.contains(before.get(i))) {
                ((androidx.compose.runtime.RememberObserver) before.get(i)).onForgotten();
            }
        }
        Set<Object> had = Collections.newSetFromMap(new IdentityHashMap<>());
        had.addAll(before);
        for (Object observer : after) {
            if (!had.contains(observer)) {
                ((androidx.compose.runtime.RememberObserver) observer).onRemembered();
            }
        }
        for (kotlin.jvm.functions.Function0<?> effect : composer.takeSideEffects()) {
            effect.invoke();
        }
        showViews();
    }

    private static List<Object> observers(Map<String, Group> groups) {
        List<Object> out = new ArrayList<>();
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Group group : groups.values()) {
            for (Object slot : group.slots) {
                if (slot instanceof androidx.compose.runtime.RememberObserver && seen.add(slot)) {
                    out.add(slot);
                }
            }
        }
        return out;
    }

    /** Puts the Views of the AndroidView nodes into the host view, in tree order. */
    private void showViews() {
        List<View> views = new ArrayList<>();
        collectViews(root, views);
        boolean same = views.size() == host.getChildCount();
        for (int i = 0; same && i < views.size(); i++) {
            same = host.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        // The Views become plain children of one FrameLayout, whereas Compose wraps each
        // AndroidView in a holder that the composition measures and places.
        host.removeAllViews();
        for (View view : views) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            host.addView(view);
        }
    }

    private static void collectViews(y0.G_2 node, List<View> out) {
        if (node.view != null) {
            out.add(node.view);
        }
        for (y0.G_2 child : node.children) {
            collectViews(child, out);
        }
    }

    /** Ends the composition: its effects leave, its coroutines are cancelled. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
        List<Object> before = observers(groups);
        for (int i = before.size() - 1; i >= 0; i--) {
            ((androidx.compose.runtime.RememberObserver) before.get(i)).onForgotten();
        }
        groups = new LinkedHashMap<>();
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }

    /** The node tree as text, one node a line. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(root, "", out);
        return out.toString();
    }

    private static void dump(y0.G_2 node, String indent, StringBuilder out) {
        out.append(indent).append(node.describe()).append('\n');
        for (y0.G_2 child : node.children) {
            dump(child, indent + "  ", out);
        }
    }
}
