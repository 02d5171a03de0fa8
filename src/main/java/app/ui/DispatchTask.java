/*
 * Runs one of many deferred jobs, where kind picks the branch in run and payload is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException only when run. The jobs
 * include showing the soft keyboard, expiring loading plugin web views, replaying queued
 * text-input commands, sending lifecycle events, loading emoji font metadata and diffing semantics
 * snapshots for content capture. Apart from kinds 1 and 2, which go through RequestTracker's
 * static members, each branch works only on its payload.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import java.nio.MappedByteBuffer;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    /**
     * Set at construction and never changed; values 0 to 18 pick a branch, and any other value
     * falls to the default measure-and-layout branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * The payload must match the kind: for example, kind 2 expects a String id, kind 6 an O0.z_2
     * and kind 17 a t1.q_2.
     */
    public DispatchTask(Object payload, int kind) { this.kind = kind; this.payload = payload; }

    // The kind argument is ignored; this task always runs the L0.e_2 branch.
    public DispatchTask(L0.e_2 payload, int kind) {
        this.kind = 15;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Asks the input method to show the keyboard for the WebView with flag 1; when the
            // service is unavailable, the job does nothing.
            case 0:
                WebView webView = (WebView) this.payload;
                InputMethodManager inputMethodManager = (InputMethodManager) webView.getContext().getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(webView, 1);
                    return;
                }
                return;
            case 1:
                RequestTracker.scheduleTimeout((PluginInfo) this.payload);
                return;
            // Expires one loading WebView id by removing it from both RequestTracker maps. A
            // WebBinding stored under that id in pendingTimeouts has its view destroyed, and an
            // unknown id changes nothing beyond the removals.
            case 2:
                String loadingWebViewId = (String) this.payload;
                Map pending = RequestTracker.timeouts;
                pending.remove(loadingWebViewId);
                WebBinding pooled = (WebBinding) RequestTracker.pendingTimeouts.remove(loadingWebViewId);
                if (pooled != null) {
                    pooled.view.destroy();
                    return;
                }
                return;
            // Completes the voice session with an empty string and null.
            case 3:
                ((VoiceSession) this.payload).deliverResult("", null);
                return;
            case 4:
                ((V1.a_2) this.payload).a();
                return;
            case 5:
                K.j_2.a((K.j_2) this.payload);
                return;
            case 6:
                O0.z_2 inputService = (O0.z_2) this.payload;
                inputService.n = null;
                View hostView = inputService.a_3;
                View focusedView;
                // Queued commands are applied only if the host view has focus or no other focused
                // view is a text editor. When another text editor holds focus, only
                // inputService.m.g() runs at the end of this case, and nothing is applied.
                if (hostView.isFocused() || (focusedView = hostView.getRootView().findFocus()) == null || !focusedView.onCheckIsTextEditor()) {
                    R.e_2 commands = inputService.m;
                    Object[] content = commands.e;
                    int size = commands.g;
                    Boolean startInput = null;
                    Boolean showKeyboard = null;
                    // Folds the queue into two three-state flags, where later commands win.
                    // Ordinal 0 sets both flags true and ordinal 1 sets both false. Ordinals 2 and
                    // 3 set showKeyboard to whether the command is ShowKeyboard, unless startInput
                    // is already false. For example, ordinal 1 followed by ShowKeyboard leaves
                    // both flags false.
                    for (int i = 0; i < size; i++) {
                        O0.y_2 command = (O0.y_2) content[i];
                        switch (command.ordinal()) {
                            case 0:
                                startInput = Boolean.TRUE;
                                showKeyboard = startInput;
                                break;
                            case 1:
                                startInput = Boolean.FALSE;
                                showKeyboard = startInput;
                                break;
                            case 2:
                            case 3:
                                if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                    showKeyboard = Boolean.valueOf(command == O0.y_2.ShowKeyboard);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    commands.g();
                    B.A0 manager = inputService.b;
                    // A true startInput restarts input before the keyboard is shown or hidden,
                    // while a false one restarts it afterwards; a null flag leaves input alone.
                    if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((I1.d_2) manager.b).getValue()).restartInput((View) manager.a_3);
                    }
                    // Null means no keyboard command was seen, so visibility stays as it is;
                    // otherwise true calls r() and false calls k() on the same helper.
                    if (showKeyboard != null) {
                        if (showKeyboard.booleanValue()) {
                            ((A.y_2) ((A.y_2) manager.c).e).r();
                        } else {
                            ((A.y_2) ((A.y_2) manager.c).e).k();
                        }
                    }
                    if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((I1.d_2) manager.b).getValue()).restartInput((View) manager.a_3);
                        return;
                    }
                    return;
                }
                inputService.m.g();
                return;
            // Kinds 7 and 8 make the same call.
            case 7:
                ((Y0.i) this.payload).a();
                return;
            case 8:
                ((Y0.i) this.payload).a();
                return;
            case 9:
                // If owner.f is zero, ON_PAUSE is sent and g is set. ON_STOP follows only when
                // owner.e is also zero and g is set, now or on an earlier run, and then h is set.
                // A stop therefore never goes out before a pause has been flagged.
                androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) this.payload;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                int counter = owner.f;
                androidx.lifecycle.u_2 registry = owner.j;
                if (counter == 0) {
                    owner.g = true;
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (owner.e == 0 && owner.g) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP);
                    owner.h = true;
                    return;
                }
                return;
            case 10:
                // Runs the stored runnable at most once per setting: f is nulled afterwards, so a
                // second run does nothing unless f is set again. If the runnable throws, f stays
                // set.
                b.i holder = (b.i) this.payload;
                Runnable runnable = holder.f;
                if (runnable != null) {
                    runnable.run();
                }
                holder.f = null;
                return;
            case 11:
                // Only these two exact messages are swallowed. Any other IllegalStateException or
                // NullPointerException, including one with a null message, is rethrown.
                b.k_2 target = (b.k_2) this.payload;
                try {
                    b.k_2.d(target);
                    return;
                } catch (IllegalStateException e) {
                    if (Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e) {
                    if (Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e;
                }
            case 12:
                Z0.u_2.d((Z0.u_2) this.payload);
                return;
            case 13:
                ((B.H_2) this.payload).a();
                return;
            case 14:
                // Does nothing unless capture.g() is true, then works in three passes. Ids in the
                // previous map but absent from capture.f() are reported as VIEW_DISAPPEAR events.
                // Each node in the current map has its text reported when it is new or changed.
                // The previous map is then refilled from the latest one for the next run.
                d0.c_2 capture = (d0.c_2) this.payload;
                if (capture.g()) {
                    z0.u_2 ownerView = capture.e;
                    ownerView.v(true);
                    o.x_2 previous = capture.p;
                    // Each map is walked group by group: a metadata byte below 0x80 marks an occupied slot.
                    int[] previousKeys = previous.b;
                    long[] previousMetadata = previous.a;
                    // A metadata array shorter than two gives a negative last index, so the walk
                    // is skipped entirely.
                    int previousLast = previousMetadata.length - 2;
                    if (previousLast >= 0) {
                        int previousGroup = 0;
                        while (true) {
                            long previousWord = previousMetadata[previousGroup];
                            boolean previousHasEntries = (((~previousWord) << 7) & previousWord & (-9187201950435737472L)) != -9187201950435737472L;
                            if (previousHasEntries) {
                                // Groups before the last scan all 8 slots and the last scans 7.
                                // With previousLast 3, group 1 gives ~(-2) = 1 and 1>>>31 = 0, so
                                // 8 slots; group 3 gives ~0 = -1 and -1>>>31 = 1, so 7.
                                int previousCount = 8 - ((~(previousGroup - previousLast)) >>> 31);
                                for (int previousSlot = 0; previousSlot < previousCount; previousSlot++) {
                                    if ((255 & previousWord) < 128) {
                                        // Each group covers 8 slots, so group 2 slot 5 reads key
                                        // index 21.
                                        int removedId = previousKeys[(previousGroup << 3) + previousSlot];
                                        // Disappearance is reported only for ids no longer in
                                        // capture.f(), and each report also calls capture.l.m with
                                        // Unit.
                                        if (!capture.f().a(removedId)) {
                                            capture.h.add(new d0.d_2(removedId, capture.o_3, d0.e_2.VIEW_DISAPPEAR, null));
                                            capture.l.m(Unit.INSTANCE);
                                        }
                                    }
                                    previousWord >>= 8;
                                }
                                // A group that scanned fewer than 8 slots is the last one, so the
                                // walk ends there.
                                if (previousCount != 8) {
                                    break;
                                }
                            }
                            if (previousGroup == previousLast) {
                                break;
                            }
                            previousGroup++;
                        }
                    }
                    // capture.i runs between the disappear pass and the text pass, with the
                    // current semantics root and the stored snapshot q.
                    capture.i(ownerView.getSemanticsOwner().a(), capture.q);
                    o.l_2 current = capture.f();
                    int[] currentKeys = current.b;
                    long[] currentMetadata = current.a;
                    int currentLast = currentMetadata.length - 2;
                    if (currentLast >= 0) {
                        int currentGroup = 0;
                        while (true) {
                            long currentWord = currentMetadata[currentGroup];
                            boolean currentHasEntries = (((~currentWord) << 7) & currentWord & (-9187201950435737472L)) != -9187201950435737472L;
                            if (currentHasEntries) {
                                int currentCount = 8 - ((~(currentGroup - currentLast)) >>> 31);
                                for (int currentSlot = 0; currentSlot < currentCount; currentSlot++) {
                                    if ((currentWord & 255) < 128) {
                                        int nodeId = currentKeys[(currentGroup << 3) + currentSlot];
                                        // oldNode comes from the previous map and chooses the
                                        // branch below. newNode must exist in the current map, or
                                        // the job throws "no value for specified key".
                                        z0.N0_2 oldNode = (z0.N0_2) previous.b(nodeId);
                                        z0.O0_2 newNode = (z0.O0_2) current.b(nodeId);
                                        G0.m_2 node = newNode != null ? newNode.a : null;
                                        if (node == null) {
                                            throw B1.d_2.f("no value for specified key");
                                        }
                                        G0.i config = node.d;
                                        int semanticsId = node.g;
                                        o.I_2 props = config.e;
                                        // A node with no previous entry always reports its first
                                        // text; a missing or empty list makes String.valueOf give
                                        // "null".
                                        if (oldNode == null) {
                                            Object[] propKeys = props.b;
                                            long[] propMetadata = props.a;
                                            int propLast = propMetadata.length - 2;
                                            if (propLast >= 0) {
                                                int propGroup = 0;
                                                while (true) {
                                                    long propWord = propMetadata[propGroup];
                                                    boolean propHasEntries = (((~propWord) << 7) & propWord & (-9187201950435737472L)) != -9187201950435737472L;
                                                    if (propHasEntries) {
                                                        int propCount = 8 - ((~(propGroup - propLast)) >>> 31);
                                                        for (int propSlot = 0; propSlot < propCount; propSlot++) {
                                                            if ((propWord & 255) < 128) {
                                                                G0.s_2 key = (G0.s_2) propKeys[(propGroup << 3) + propSlot];
                                                                if (Intrinsics.areEqual(key, G0.p_2.z)) {
                                                                    Object value = props.g(G0.p_2.z);
                                                                    if (value == null) {
                                                                        value = null;
                                                                    }
                                                                    List list = (List) value;
                                                                    capture.j(semanticsId, String.valueOf(list != null ? (J0.g_2) CollectionsKt.firstOrNull(list) : null));
                                                                }
                                                            }
                                                            propWord >>= 8;
                                                        }
                                                        if (propCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propGroup == propLast) {
                                                        break;
                                                    }
                                                    propGroup++;
                                                }
                                            }
                                        } else {
                                            Object[] propKeys = props.b;
                                            long[] propMetadata = props.a;
                                            int propLast = propMetadata.length - 2;
                                            if (propLast >= 0) {
                                                int propGroup = 0;
                                                while (true) {
                                                    long propWord = propMetadata[propGroup];
                                                    boolean propHasEntries = (((~propWord) << 7) & propWord & (-9187201950435737472L)) != -9187201950435737472L;
                                                    if (propHasEntries) {
                                                        int propCount = 8 - ((~(propGroup - propLast)) >>> 31);
                                                        for (int propSlot = 0; propSlot < propCount; propSlot++) {
                                                            if ((255 & propWord) < 128) {
                                                                G0.s_2 key = (G0.s_2) propKeys[(propGroup << 3) + propSlot];
                                                                if (Intrinsics.areEqual(key, G0.p_2.z)) {
                                                                    // The old text is read from the stored node's config
                                                                    // under the same key, so old and new texts are
                                                                    // compared on the first list element only.
                                                                    Object oldValue = oldNode.a.e.g(G0.p_2.z);
                                                                    if (oldValue == null) {
                                                                        oldValue = null;
                                                                    }
                                                                    List oldList = (List) oldValue;
                                                                    J0.g_2 oldText = oldList != null ? (J0.g_2) CollectionsKt.firstOrNull(oldList) : null;
                                                                    Object newValue = props.g(G0.p_2.z);
                                                                    List newList = (List) (newValue != null ? newValue : null);
                                                                    J0.g_2 newText = newList != null ? (J0.g_2) CollectionsKt.firstOrNull(newList) : null;
                                                                    // A known node is reported only when Intrinsics.areEqual does
                                                                    // not match the old and new texts, so unchanged text
                                                                    // sends nothing.
                                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                                        capture.j(semanticsId, String.valueOf(newText));
                                                                    }
                                                                }
                                                            }
                                                            propWord >>= 8;
                                                        }
                                                        if (propCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propGroup == propLast) {
                                                        break;
                                                    }
                                                    propGroup++;
                                                }
                                            }
                                        }
                                    }
                                    currentWord >>= 8;
                                }
                                if (currentCount != 8) {
                                    break;
                                }
                            }
                            if (currentGroup == currentLast) {
                                break;
                            }
                            currentGroup++;
                        }
                    }
                    // previous is refilled from the latest map after previous.c(), and the next
                    // run diffs against what is stored here.
                    previous.c();
                    o.l_2 latest = capture.f();
                    int[] latestKeys = latest.b;
                    Object[] latestValues = latest.c;
                    long[] latestMetadata = latest.a;
                    int latestLast = latestMetadata.length - 2;
                    if (latestLast >= 0) {
                        int latestGroup = 0;
                        while (true) {
                            long latestWord = latestMetadata[latestGroup];
                            boolean latestHasEntries = (((~latestWord) << 7) & latestWord & (-9187201950435737472L)) != -9187201950435737472L;
                            if (latestHasEntries) {
                                int latestCount = 8 - ((~(latestGroup - latestLast)) >>> 31);
                                for (int latestSlot = 0; latestSlot < latestCount; latestSlot++) {
                                    if ((255 & latestWord) < 128) {
                                        int index = (latestGroup << 3) + latestSlot;
                                        // Each latest entry is stored under its id as a new
                                        // z0.N0_2 holding the entry's node and capture.f().
                                        previous.g(latestKeys[index], new z0.N0_2(((z0.O0_2) latestValues[index]).a, capture.f()));
                                    }
                                    latestWord >>= 8;
                                }
                                if (latestCount != 8) {
                                    break;
                                }
                            }
                            if (latestGroup == latestLast) {
                                // Both exits store a fresh root snapshot in q and clear r; the
                                // exit below the loop covers metadata shorter than two words.
                                capture.q = new z0.N0_2(ownerView.getSemanticsOwner().a(), capture.f());
                                capture.r = false;
                                return;
                            }
                            latestGroup++;
                        }
                    }
                    capture.q = new z0.N0_2(ownerView.getSemanticsOwner().a(), capture.f());
                    capture.r = false;
                    return;
                }
                return;
            case 15:
                ((L0.e_2) this.payload).getClass();
                return;
            case 16:
                // Shows the keyboard for a plain View, with flag 0 instead of the WebView branch's
                // 1.
                View view = (View) this.payload;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 17:
                // Loads emoji font metadata. If loader.h is null when checked under loader.d, the
                // job returns at once without loading anything.
                t1.q_2 loader = (t1.q_2) this.payload;
                Object lock = loader.d;
                synchronized (lock) {
                    if (loader.h == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    // Any failure from here on, including a rejected status, reaches the final
                    // catch and is passed to callback.P instead of Q.
                    j1.i font = loader.b();
                    int status = font.e;
                    if (status == 2) {
                        synchronized (lock) {
                        }
                    }
                    // Status 0 is the only value accepted; any other value, 2 included, throws
                    // with the status in the message.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    B.B0_2 repo;
                    try {
                        int marker = i1.b_2.a;
                        // Trace sections nest, and each inner catch ends its own section before
                        // rethrowing, while the outer catch ends this one, so begins and ends stay
                        // paired on every path. For example, a failure while creating the repo
                        // ends two sections: one in the inner catch and one in the outer.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        loader.c.getClass();
                        Context context = loader.a;
                        j1.i[] fonts = {font};
                        V0.a_2 typefaceImpl = f1.d_2.a;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = typefaceImpl.x(context, fonts, 0);
                        } catch (Throwable t) {
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                        MappedByteBuffer buffer = U0.n_2.B(loader.a, font.a);
                        // A null buffer or typeface throws before the repo section begins, so only
                        // the outer section is left to end.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new B.B0_2(typeface, U1.a_2.D(buffer));
                        } catch (Throwable t) {
                            int markerOnFailure = i1.b_2.a;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                    } catch (Throwable t) {
                        int markerOnExit = i1.b_2.a;
                        Trace.endSection();
                        throw t;
                    }
                    Trace.endSection();
                    synchronized (loader.d) {
                        // loader.h is read again under the lock rather than reused from the first
                        // check, and a null callback drops the result without error.
                        V0.a_2 callback = loader.h;
                        if (callback != null) {
                            callback.Q(repo);
                        }
                    }
                    // loader.a() runs after either callback, on success and on failure alike.
                    loader.a();
                    return;
                } catch (Throwable t) {
                    failure = t;
                }
                synchronized (loader.d) {
                    V0.a_2 callback = loader.h;
                    if (callback != null) {
                        callback.P(failure);
                    }
                }
                loader.a();
                return;
            case 18:
                // Ends a pending hover by clearing B0. The stored event must be non-null and have
                // masked action 10 (ACTION_HOVER_EXIT), or the job throws; the event is then
                // passed to J.
                z0.u_2 composeView = (z0.u_2) this.payload;
                composeView.B0 = false;
                MotionEvent motionEvent = composeView.v0_3;
                Intrinsics.checkNotNull(motionEvent);
                if (motionEvent.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                composeView.J(motionEvent);
                return;
            default:
                // Runs measure-and-layout, then the semantics-change check, each in its own trace
                // section closed by finally. L is reset only after both succeed, so an exception
                // leaves L unchanged.
                z0.B_2 delegate = (z0.B_2) this.payload;
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.d.v(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.i();
                } finally {
                    Trace.endSection();
                }
                delegate.L = false;
                return;
        }
    }
}
