/*
 * Holds three untyped fields whose meaning depends on which constructor built the object, and each
 * method casts them to the types it needs, so a method called on an instance built another way may
 * throw ClassCastException. In the plugin setup, a context, a plugins folder under the files
 * directory and a preferences file drive listing plugins bundled in assets, listing installed
 * folders, unpacking and vetting an uploaded archive, and keeping a catalog string set. Other
 * instances read styled attributes, match emoji sequences against a trie, build and dispatch
 * pointer hit paths, keep a node stack for tree edits, store per-thread values or expose drawing
 * parameters.
 */
package app.plugins;

import B.B0_2;
import B.v0_2;

import app.plugin.PluginSupport;
import app.ui.CachedPlugin;
import app.ui.PluginException;
import app.ui.PluginInfo;
import app.ui.PluginManifest;
import app.ui.PluginWidgetSpec;
import app.ui.SortComparator;
import app.ui.UiTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParserException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * The overridden d, f, i, k, l, m, n and p serve the tree-edit setup: pluginDir is used as a stack
 * of nodes and prefs as the current node.
 */
public final class PluginStore implements Y.i, P.c_2
{
    /**
     * Depending on the constructor: a Context, a WeakHashMap, an AtomicReference holding the
     * per-thread map, a record, a tree root or layout coordinates.
     */
    public Object context;
    /**
     * Depending on the constructor: the plugins folder, the TypedArray, the lock object for the
     * per-thread map, a parent store, the node stack, the pointer hit root, the dispatch state or
     * keyboard actions.
     */
    public Object pluginDir;
    /**
     * Depending on the constructor: the plugin preferences, a reused TypedValue, the value for the
     * special thread id, the current tree node, the per-pointer node map or the drawing-parameter
     * holder.
     */
    public Object prefs;

    /**
     * kind 6 fills all three slots with WeakHashMap instances, kind 7 sets up the per-thread map
     * and its lock, and any other kind only sets prefs to a new object built with argument 10,
     * leaving context and pluginDir null.
     */
    public PluginStore(int kind) {
        switch (kind) {
            case 6:
                context = new WeakHashMap<>();
                pluginDir = new WeakHashMap<>();
                prefs = new WeakHashMap<>();
                return;
            case 7:
                // The map holder starts at a shared initial value; setThreadValue replaces it
                // while holding the lock object stored next.
                context = new AtomicReference<>(X.j_2.a);
                pluginDir = new Object();
                return;
            default:
                prefs = new B1.f_2(10);
                return;
        }
    }

    /**
     * getColorStateList, getDrawable and getFont read from these attributes, and recycle must be
     * called once reading is done.
     */
    public PluginStore(Context context, TypedArray attributes) {
        this.context = context;
        this.pluginDir = attributes;
    }

    /**
     * Installed plugins live in files-dir/plugins and the catalog set is kept in the private
     * preferences file named plugins; no folder is created here.
     */
    public PluginStore(Context context) {
        this.context = context;
        this.pluginDir = new File(context.getFilesDir(), "plugins");
        this.prefs = context.getSharedPreferences("plugins", Context.MODE_PRIVATE);
    }

    /**
     * prefs captures record.e now so that hasChanged can later compare it by reference with the
     * record's current value, and parent is consulted in turn when nothing changed here.
     */
    public PluginStore(N0.r_2 record, PluginStore parent) {
        this.context = record;
        this.pluginDir = parent;
        this.prefs = record.e;
    }

    /**
     * prefs is the current node and starts at root; f pushes onto the list in pluginDir and k pops
     * from it.
     */
    public PluginStore(y0.G_2 root) {
        this.context = root;
        this.pluginDir = new ArrayList<>();
        this.prefs = root;
    }

    /**
     * Uses no default style resource (0); the caller owns the returned store and must call recycle
     * when done.
     */
    public static PluginStore fromAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new PluginStore(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    // Unpacks a plugin archive, rejecting unsafe paths, too many entries and oversized content.
    public static void extractArchive(InputStream source, File target) throws PluginException, IOException {
        // Reuses the stream if it is already buffered, otherwise wraps it in an 8192-byte buffer
        // before reading entries in archive order.
        ZipInputStream zip = new ZipInputStream(source instanceof BufferedInputStream
                ? (BufferedInputStream) source : new BufferedInputStream(source, 8192));
        try {
            // total counts decompressed bytes across all entries, so the cap of 31457280 bytes (30
            // × 1048576) applies to the whole archive, not to each file.
            long total = 0L;
            int entries = 0;
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                // Directory entries are skipped and not counted; their folders get created as
                // parents of the files inside them.
                if (entry.isDirectory()) continue;
                Regex idPattern = PluginManifest.ID_PATTERN;
                String name = entry.getName();
                String normalizeRelativePath = PluginSupport.normalizePath(name);
                // A null result from normalizePath aborts the whole extraction before anything is
                // written for this entry.
                if (normalizeRelativePath == null) {
                    throw new PluginException("Недопустимый путь в архиве: " + entry.getName());
                }
                // The count is raised before the check, so the 501st file entry throws; files
                // already written stay in target and the caller must remove them.
                if (++entries > 500) {
                    throw new PluginException("Слишком много файлов в архиве", 0);
                }
                File output = new File(target, normalizeRelativePath);
                File file = output.getParentFile();
                if (file != null) {
                    file.mkdirs();
                }
                // An existing file with the same normalized name is overwritten, so a duplicate
                // entry leaves the last copy's contents.
                FileOutputStream out = new FileOutputStream(output);
                try {
                    byte[] bArray = new byte[16384];
                    while (true) {
                        int n = zip.read(bArray);
                        if (n < 0) break;
                        total += (long) n;
                        // The check runs after counting but before writing, so the chunk that
                        // crosses the cap is never written, while the partly written file remains.
                        if (total > 31457280L) {
                            throw new PluginException("Плагин больше 30 МБ", 0);
                        }
                        out.write(bArray, 0, n);
                    }
                }
                catch (Throwable throwable) {
                    // closeFinally closes the output and attaches any close failure to the
                    // original error as suppressed, then the original is rethrown.
                    CloseableKt.closeFinally(out, throwable);
                    throw throwable;
                }
                // Reached only when the entry ended normally; closing before the next entry keeps
                // at most one output file open.
                out.close();
            }
        }
        catch (Throwable throwable) {
            // Closing the zip stream on failure also closes the source stream it wraps.
            CloseableKt.closeFinally(zip, throwable);
            throw throwable;
        }
        zip.close();
    }

    /**
     * Deletes a whole span of type t1.w_2 in one step when the key has no modifiers and the
     * selection is collapsed; any other case returns false so the default key handling runs.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent event, boolean isForward) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // -1 means there is no selection; a non-empty range is left to default handling.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        t1.w_2[] spans = editable.getSpans(selectionStart, selectionEnd, t1.w_2.class);
        if (spans == null || spans.length <= 0) {
            return false;
        }
        for (t1.w_2 span : spans) {
            int nStart = editable.getSpanStart(span);
            int nEnd = editable.getSpanEnd(span);
            // Forward deletion takes a span starting at the cursor, backward deletion one ending
            // there, and either takes a span strictly containing it. Example: span 4..9 with
            // cursor 9 is deleted when isForward is false, but not when it is true.
            if (isForward && nStart == selectionStart || !isForward && nEnd == selectionStart
                    || selectionStart > nStart && selectionStart < nEnd) {
                // Only the first matching span in getSpans order is removed.
                editable.delete(nStart, nEnd);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns bundled plugins sorted by folder name, each parsed from
     * plugins/<folder>/manifest.json in assets, with the second PluginInfo flag true and the third
     * false.
     */
    public ArrayList listAssetPlugins() {
        try {
            Context context = (Context) this.context;
            // list may return null; that is treated as no folders and gives an empty result.
            String[] folders = context.getAssets().list("plugins");
            if (folders == null) {
                folders = new String[0];
            }
            ArrayList names = new ArrayList<>(folders.length);
            for (String folder : folders) {
                // Keeps the part before the first slash, or the whole name if there is none; the
                // LinkedHashSet below then drops duplicates before sorting.
                names.add(StringsKt.substringBefore(folder, '/', folder));
            }
            Iterable distinct = CollectionsKt.sorted(CollectionsKt.toList(new LinkedHashSet<>(names)));
            ArrayList plugins = new ArrayList<>();
            for (String folder : (Iterable<String>) distinct) {
                Object object;
                try {
                    // A failure to open, read or parse one manifest drops only that folder; the
                    // loop carries on with the rest.
                    InputStream inputStream = context.getAssets().open("plugins/" + folder + "/manifest.json");
                    Charset charset = Charsets.UTF_8;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    String manifestText;
                    try {
                        manifestText = PluginSupport.readFully(bufferedReader);
                    }
                    catch (Throwable throwable) {
                        CloseableKt.closeFinally(bufferedReader, throwable);
                        throw throwable;
                    }
                    bufferedReader.close();
                    Regex idPattern = PluginManifest.ID_PATTERN;
                    PluginManifest manifest = PluginSupport.parseManifest(manifestText);
                    object = new PluginInfo(manifest, true, false);
                }
                catch (Throwable throwable) {
                    // The failure value is caught by the I1.i check below and becomes null.
                    object = PluginSupport.failureOf(throwable);
                }
                if (object instanceof I1.i) {
                    object = null;
                }
                PluginInfo pluginInfo = (PluginInfo) object;
                // A manifest whose id differs from its folder name is dropped without notice; for
                // example folder clock holding id clock2 is not listed.
                if (pluginInfo != null && pluginInfo.manifest.id.equals(folder)) {
                    plugins.add(pluginInfo);
                }
            }
            return plugins;
        } catch (Throwable throwable) {
            // An IOException from listing the assets folder escapes unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing when the root has no owner attached.
     */
    public void notifyRootOwner() {
        z0.u_2 owner = ((y0.G_2) context).r;
        if (owner != null) {
            owner.y();
        }
    }

    /**
     * Walks sequence from index to end through an emoji trie, handing each complete run to
     * callback.c until maxCount runs are handed over or callback.c returns false, then returns
     * callback.b(). Unless replaceAll is set, runs that hasGlyph reports as already drawable are
     * skipped.
     */
    public Object processEmoji(CharSequence sequence, int index, int end, int maxCount, boolean replaceAll,
            t1.n_2 callback) {
        // The walker starts from the trie held in pluginDir and keeps its own state between code
        // points.
        t1.p_2 machine = new t1.p_2((t1.s_2) ((B0_2) pluginDir).c);
        int codePoint = Character.codePointAt(sequence, index);
        boolean keepGoing = true;
        int found = 0;
        outer:
        while (true) {
            // emojiStart marks where the current candidate run began; each restart of the outer
            // loop moves it to the current index.
            int emojiStart = index;
            while (index < end && found < maxCount && keepGoing) {
                SparseArray children = machine.c.a;
                t1.s_2 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (t1.s_2) children.get(codePoint);
                }
                // 1 = no emoji here, 2 = sequence continues, 3 = emoji sequence complete
                int action;
                // When the state flag is not 2, a code point with no child yields action 1, and
                // one with a child sets the flag to 2, moves to that child and yields action 2.
                if (machine.a != 2) {
                    if (node == null) {
                        machine.a();
                        action = 1;
                    } else {
                        machine.a = 2;
                        machine.c = node;
                        machine.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    machine.c = node;
                    machine.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    machine.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    // Any other unmatched code point ends the run: it is complete (action 3) if
                    // the current node has b set, except that a run of one matched code point also
                    // needs machine.b() to be true; otherwise it is action 1.
                    t1.s_2 current = machine.c;
                    if (current.b != null) {
                        if (machine.f == 1) {
                            if (!machine.b()) {
                                machine.a();
                                action = 1;
                            } else {
                                machine.d = machine.c;
                                machine.a();
                                action = 3;
                            }
                        } else {
                            machine.d = current;
                            machine.a();
                            action = 3;
                        }
                    } else {
                        machine.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                // Records the code point just examined, whatever the action.
                machine.e = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // On action 3 index still points at the code point that ended the run, so
                        // the run is emojiStart..index and that code point is examined again when
                        // the outer loop restarts there.
                        if (!replaceAll && hasGlyph(sequence, emojiStart, index, machine.d.b)) {
                            continue outer;
                        }
                        keepGoing = callback.c(sequence, emojiStart, index, machine.d.b);
                        // found counts only runs handed to callback, so skipped runs do not use up
                        // maxCount.
                        found++;
                        continue outer;
                    }
                    // Action 2 advances by one code point, one or two chars, and reads the next
                    // one only while still inside end.
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index);
                    }
                    continue;
                }
                // Action 1 restarts one code point after emojiStart, not after index, so a failed
                // attempt is rescanned from its second code point. Example: an attempt started at
                // 0 fails at index 4; scanning resumes at 1, or 2 if the first code point was a
                // surrogate pair.
                index = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart;
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index);
                }
                continue outer;
            }
            // Reached when the inner loop stops while still inside a run; the tail is reported if
            // it is complete under the same rules as action 3 and the limits still allow it.
            if (machine.a == 2 && machine.c.b != null && (machine.f > 1 || machine.b()) && found < maxCount
                    && keepGoing && (replaceAll || !hasGlyph(sequence, emojiStart, index, machine.c.b))) {
                callback.c(sequence, emojiStart, index, machine.c.b);
            }
            // The result comes from callback.b, so callback carries whatever the scan built up.
            return callback.b();
        }
    }

    /**
     * After this the attribute getters must not read from this instance again.
     */
    public void recycle() {
        ((TypedArray) pluginDir).recycle();
    }

    /**
     * A thread whose id equals X.l_2.a stores into prefs without locking; any other thread updates
     * its slot in place or has a new map containing its entry installed into context.
     */
    public void setThreadValue(Object value) {
        long threadId = X.j_2.b();
        if (threadId == X.l_2.a) {
            this.prefs = value;
            return;
        }
        // Writers are serialized on the lock object, while getThreadValue reads the
        // AtomicReference without it, so adding a thread publishes a whole new map through set.
        synchronized (this.pluginDir) {
            X.k_2 map = (X.k_2) ((AtomicReference) context).get();
            int slot = map.a(threadId);
            // A negative slot means this thread has no entry yet.
            if (slot >= 0) {
                map.c[slot] = value;
                return;
            }
            ((AtomicReference) context).set(map.b(threadId, value));
        }
    }

    /**
     * This and the other drawing getters and setters go through prefs.e, so they throw unless
     * prefs was set to a k0.b_2.
     */
    public void setCanvas(i0.n_2 canvas) {
        ((k0.b_2) this.prefs).e.c = canvas;
    }

    public void setDensity(V0.d_2 density) {
        ((k0.b_2) prefs).e.a = density;
    }

    public void setLayoutDirection(V0.n_2 layoutDirection) {
        ((k0.b_2) prefs).e.b = layoutDirection;
    }

    public void setSize(long size) {
        ((k0.b_2) prefs).e.d = size;
    }

    /**
     * Unpacks the archive at uri into a fresh staging folder under the cache directory and returns
     * it as a CachedPlugin; it is not copied into the plugins folder here, and a failure deletes
     * the staging folder.
     */
    public CachedPlugin installFromUri(Uri uri) {
        try {
            Context context = (Context) this.context;
            // nanoTime gives each attempt its own folder name, so repeated installs normally do
            // not share files.
            File staging = new File(context.getCacheDir(), "plugin-staging/" + System.nanoTime());
            staging.mkdirs();
            try {
                File pluginRoot;
                // openInputStream may return null; that case gets its own message rather than the
                // generic one.
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream == null) {
                    throw new PluginException("Не удалось открыть файл", 0);
                }
                extractArchive(inputStream, staging);
                // A manifest at the top level makes staging the plugin root; otherwise exactly one
                // subdirectory holding a manifest must exist.
                if (new File(staging, "manifest.json").isFile()) {
                    pluginRoot = staging;
                } else {
                    File[] entries = staging.listFiles();
                    if (entries == null) {
                        entries = new File[0];
                    }
                    // Accept exactly one subdirectory that holds a manifest.
                    boolean match = false;
                    File found = null;
                    for (File it : entries) {
                        if (!it.isDirectory() || !new File(it, "manifest.json").isFile()) continue;
                        // A second matching folder clears the result, so two candidates fail the
                        // same way as none.
                        if (match) {
                            found = null;
                            break;
                        }
                        found = it;
                        match = true;
                    }
                    pluginRoot = found;
                    if (pluginRoot == null) {
                        throw new PluginException("В архиве нет manifest.json", 0);
                    }
                }
                Regex idPattern = PluginManifest.ID_PATTERN;
                PluginManifest manifest = PluginSupport.parseManifest(FilesKt.readText(new File(pluginRoot, "manifest.json"), Charsets.UTF_8));
                String entry = manifest.entry;
                String id = manifest.id;
                // Only bundled plugin ids are checked, compared exactly; an id already used by an
                // installed folder is not refused here.
                for (PluginInfo installed : (ArrayList<PluginInfo>) this.listAssetPlugins()) {
                    if (!installed.manifest.id.equals(id)) continue;
                    throw new PluginException("id «" + id + "» занят официальным плагином");
                }
                // entry is resolved relative to the plugin root; a missing file fails the install.
                if (!new File(pluginRoot, entry).isFile()) {
                    throw new PluginException("Нет файла " + entry);
                }
                return new CachedPlugin(manifest, pluginRoot);
            }
            catch (PluginException e2) {
                FilesKt.deleteRecursively(staging);
                throw e2;
            }
            catch (Exception e3) {
                FilesKt.deleteRecursively(staging);
                throw new PluginException("Файл не похож на плагин (.nicplugin — это zip)", 0);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Removes the prefs element from the list stored under key; the list is only stored again with
     * l while it still has elements, and a missing list does nothing.
     */
    public void removeFromCatalog() {
        o.I_2 map = (o.I_2) this.context;
        String key = (String) this.pluginDir;
        List list = (List) map.j(key);
        if (list != null) {
            list.remove((W1.l_2) prefs);
        }
        if (list != null && !list.isEmpty()) {
            map.l(key, list);
        }
    }

    /**
     * Keeps plugins whose manifest has a widget with a non-null small field, bundled ones first,
     * then installed ones.
     */
    public ArrayList getNamedPlugins() {
        ArrayList all = this.listAllPlugins();
        ArrayList destination = new ArrayList<>();
        for (Object element : all) {
            PluginWidgetSpec pluginWidgetSpec = ((PluginInfo) element).manifest.widget;
            if (pluginWidgetSpec != null && pluginWidgetSpec.small != null) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Same filter as getNamedPlugins but on the large flag; a plugin with both appears in both
     * results.
     */
    public ArrayList getFlaggedPlugins() {
        ArrayList all = this.listAllPlugins();
        ArrayList destination = new ArrayList<>();
        for (Object element : all) {
            PluginWidgetSpec pluginWidgetSpec = ((PluginInfo) element).manifest.widget;
            if (pluginWidgetSpec != null && pluginWidgetSpec.large) {
                destination.add(element);
            }
        }
        return destination;
    }

    /**
     * Merges one pointer's hit path into the tree under root: hit nodes with r_3 set are matched
     * level by level against existing children while matches continue, and from the first miss
     * onward new nodes are created and attached. Each node touched gets pointerId and is listed
     * under that id in prefs.
     */
    public void addHitPath(long pointerId, List hitNodes, boolean prunePointers) {
        s0.i root = (s0.i) this.pluginDir;
        o.A_2 changedPointers = (o.A_2) this.prefs;
        // Clears the per-pointer map first, so it only holds nodes touched by this call.
        changedPointers.a();
        int size = hitNodes.size();
        s0.i parent = root;
        boolean merging = true;
        for (int index = 0; index < size; index++) {
            b0.o_2 modifierNode = (b0.o_2) hitNodes.get(index);
            if (modifierNode.r_3) {
                modifierNode.q_3 = new v0_2(11, this, modifierNode);
                s0.h_2 node;
                attach: {
                    // Once a level has no matching child, merging stays off for the rest of the
                    // path, so every deeper node is created new.
                    if (merging) {
                        R.e_2 children = parent.a;
                        Object[] content = children.e;
                        int count = children.g;
                        int childIndex = 0;
                        Object child;
                        while (true) {
                            if (childIndex >= count) {
                                child = null;
                                break;
                            }
                            child = content[childIndex];
                            // A child matches when its c field equals the hit node under areEqual.
                            if (Intrinsics.areEqual(((s0.h_2) child).c, modifierNode)) {
                                break;
                            }
                            childIndex++;
                        }
                        node = (s0.h_2) child;
                        if (node != null) {
                            // A matched child is reused: its i flag is set, the pointer id is
                            // added and it is listed for this pointer.
                            node.i = true;
                            node.d.a(pointerId);
                            Object pointerNodes = changedPointers.d(pointerId);
                            if (pointerNodes == null) {
                                pointerNodes = new o.E_2();
                                changedPointers.g(pointerId, pointerNodes);
                            }
                            ((o.E_2) pointerNodes).a(node);
                            break attach;
                        }
                        merging = false;
                    }
                    node = new s0.h_2(modifierNode);
                    node.d.a(pointerId);
                    Object pointerNodes = changedPointers.d(pointerId);
                    if (pointerNodes == null) {
                        pointerNodes = new o.E_2();
                        changedPointers.g(pointerId, pointerNodes);
                    }
                    ((o.E_2) pointerNodes).a(node);
                    // A new node is appended after its parent's existing children.
                    parent.a.b(node);
                }
                // Hit nodes without r_3 leave parent unchanged, so the next kept node attaches
                // directly under the last kept one.
                parent = node;
            }
        }
        // With prunePointers, each collected pointer id and its node list is passed to f on every
        // top-level child of root.
        if (prunePointers) {
            long[] keys = changedPointers.b;
            Object[] values = changedPointers.c;
            long[] metadata = changedPointers.a;
            // lastGroup is the last metadata word walked; metadata shorter than two words skips
            // the walk.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walk the occupied slots of the open-addressing table, eight per metadata word.
                while (true) {
                    long word = metadata[group];
                    // The mask keeps each byte's high bit only where its low bit is clear; if all
                    // eight bytes have high bit set and low bit clear, none is below 128, so no
                    // slot in the word is occupied and it is skipped.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup: with group
                        // 2 and lastGroup 2, ~0 is -1, -1 >>> 31 is 1, and 8 - 1 = 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte below 128 marks an occupied slot; the word shifts right
                            // by 8 after each slot, bringing the next slot's byte to the bottom.
                            if ((0xffL & word) < 128L) {
                                int entryIndex = (group << 3) + slot;
                                long key = keys[entryIndex];
                                o.E_2 nodes = (o.E_2) values[entryIndex];
                                R.e_2 children = root.a;
                                Object[] content = children.e;
                                int count = children.g;
                                for (int childIndex = 0; childIndex < count; childIndex++) {
                                    ((s0.h_2) content[childIndex]).f(key, nodes);
                                }
                            }
                            word >>= 8;
                        }
                        // Only the last group has fewer than eight slots, so returning here ends
                        // the walk.
                        if (slotCount != 8) {
                            return;
                        }
                    }
                    if (group == lastGroup) {
                        return;
                    }
                    group++;
                }
            }
        }
    }

    /**
     * Bundled plugins first, then installed ones; listAssetPlugins runs twice per call because
     * getUncataloguedPlugins reads it again.
     */
    public ArrayList<PluginInfo> listAllPlugins() {
        return (ArrayList) CollectionsKt.plus(this.listAssetPlugins(), this.getUncataloguedPlugins());
    }

    /**
     * Empties the node stack, makes the root current again and then calls O on the root.
     */
    public void reset() {
        ((ArrayList) this.pluginDir).clear();
        this.prefs = (y0.G_2) this.context;
        ((y0.G_2) this.context).O();
    }

    /**
     * Insertion at index goes to the current node here, while l leaves top-down insertion empty.
     */
    @Override
    public void d(int index, Object instance) {
        y0.G_2 node = (y0.G_2) instance;
        ((y0.G_2) prefs).A(index, node);
    }

    /**
     * Descends into child: the current node is pushed so that k can restore it.
     */
    @Override
    public void f(Object child) {
        Object current = this.prefs;
        ((ArrayList) this.pluginDir).add(current);
        this.prefs = child;
    }

    /**
     * Returns true when root accepts the event and some top-level child reports a change from e or
     * handles it in d; the call sits before || so every child runs even after one returned true,
     * and all children get e before any gets d.
     */
    public boolean dispatchChanges(C1.f_2 event, boolean isInBounds) {
        s0.i root = (s0.i) this.pluginDir;
        if (root.a((o.r_2) event.c, (w0.s_2) context, event, isInBounds)) {
            R.e_2 children = root.a;
            Object[] content = children.e;
            int count = children.g;
            boolean changed = false;
            for (int index = 0; index < count; index++) {
                changed = ((s0.h_2) content[index]).e(event, isInBounds) || changed;
            }
            // The backing array and count are read again after the first pass rather than reused.
            Object[] finalContent = children.e;
            int finalCount = children.g;
            boolean dispatched = false;
            for (int index = 0; index < finalCount; index++) {
                dispatched = ((s0.h_2) finalContent[index]).d(event) || dispatched;
            }
            // Runs whenever root accepted the event, whether or not any child reacted.
            root.b(event);
            if (dispatched || changed) {
                return true;
            }
        }
        return false;
    }

    /**
     * If any change satisfies b(), the event goes to the filter with flag true (only while the
     * state is Dispatching) and the state becomes NotDispatching. Otherwise it goes through the
     * x_2 wrapper with false, and while still Dispatching every change gets a() and the internal
     * event's b becomes the negation of filter.c.
     */
    public void onPointerEvent(s0.j_2 pointerEvent) {
        Object changes = pointerEvent.a;
        int size = ((Collection) changes).size();
        int index = 0;
        s0.v_2 dispatching;
        s0.y_2 filter;
        while (true) {
            // Reassigned on each pass so that both are also set after the loop exits.
            dispatching = s0.v_2.Dispatching;
            filter = (s0.y_2) this.prefs;
            if (index >= size) {
                break;
            }
            if (((s0.r_2) ((List) changes).get(index)).b()) {
                if ((s0.v_2) this.pluginDir == dispatching) {
                    w0.s_2 coordinates = (w0.s_2) this.context;
                    if (coordinates == null) {
                        // Thrown when context was never set to layout coordinates.
                        throw new IllegalStateException("layoutCoordinates not set");
                    }
                    s0.q_2.g(pointerEvent, coordinates.M(0L), new s0.w_2(filter, 0), true);
                }
                this.pluginDir = s0.v_2.NotDispatching;
                return;
            }
            index++;
        }
        w0.s_2 coordinates = (w0.s_2) this.context;
        if (coordinates == null) {
            throw new IllegalStateException("layoutCoordinates not set");
        }
        s0.q_2.g(pointerEvent, coordinates.M(0L), new s0.x_2(0, this, filter), false);
        if ((s0.v_2) this.pluginDir == dispatching) {
            int changeCount = ((Collection) changes).size();
            for (int changeIndex = 0; changeIndex < changeCount; changeIndex++) {
                ((s0.r_2) ((List) changes).get(changeIndex)).a();
            }
            C1.f_2 internalEvent = pointerEvent.b;
            if (internalEvent != null) {
                internalEvent.b = !filter.c;
            }
        }
    }

    @Override
    public void i() {
        ((y0.G_2) prefs).g();
    }

    /**
     * Returns the first match, or null if none; among installed folders sharing an id the first in
     * sorted order wins, and both lists are rebuilt on every call.
     */
    public PluginInfo findById(String id) {
        Iterator iterator = this.listAllPlugins().iterator();
        while (iterator.hasNext()) {
            PluginInfo pluginInfo = (PluginInfo) iterator.next();
            if (pluginInfo.manifest.id.equals(id)) {
                return pluginInfo;
            }
        }
        return null;
    }

    /**
     * Pops the last pushed node back as current; popping more often than f pushed throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void k() {
        ArrayList stack = (ArrayList) this.pluginDir;
        this.prefs = stack.remove(stack.size() - 1);
    }

    @Override
    public void l(int index, Object instance) {
        // Top-down insertion does nothing here.
    }

    @Override
    public void m(int from, int to, int count) {
        ((y0.G_2) prefs).K(from, to, count);
    }

    @Override
    public Object n() {
        return this.prefs;
    }

    /**
     * Lock-free read matching setThreadValue: the special thread id reads prefs, other threads
     * look up their slot, and a thread with no slot gets null.
     */
    public Object getThreadValue() {
        long threadId = X.j_2.b();
        if (threadId == X.l_2.a) {
            return prefs;
        }
        X.k_2 map = (X.k_2) ((AtomicReference) context).get();
        int slot = map.a(threadId);
        if (slot >= 0) {
            return map.c[slot];
        }
        return null;
    }

    @Override
    public void p(int index, int count) {
        ((y0.G_2) prefs).P(index, count);
    }

    public i0.n_2 getCanvas() {
        return ((k0.b_2) prefs).e.c;
    }

    /**
     * Resolves a non-zero resource id through V0.a_2.F first, and falls back to the TypedArray's
     * own lookup when there is no value, the id is 0 or F returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray attributes = (TypedArray) this.pluginDir;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = V0.a_2.F((Context) context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Same order as getColorStateList, except that a non-zero resource id returns whatever H
     * returns, even null.
     */
    public Drawable getDrawable(int index) {
        TypedArray attributes = (TypedArray) this.pluginDir;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return V0.a_2.H((Context) context, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Reports the outcome to callback: a found typeface is posted to the main thread, while
     * failure calls callback.a(-3) on the calling thread. Returns null when the attribute has no
     * resource id or the context is restricted.
     */
    public Typeface getFont(int index, int style, L0.e_2 callback) {
        int resourceId = ((TypedArray) this.pluginDir).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // The TypedValue is created once and reused by later calls on this instance.
            if ((TypedValue) this.prefs == null) {
                this.prefs = new TypedValue();
            }
            TypedValue value = (TypedValue) this.prefs;
            ThreadLocal typedValueCache = e1.j_2.a;
            Context context = (Context) this.context;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, value, true);
                CharSequence string = value.string;
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String file = string.toString();
                // Only paths under res/ are loaded; any other path fails with -3 and returns null.
                if (!file.startsWith("res/")) {
                    callback.a(-3);
                } else {
                    int assetCookie = value.assetCookie;
                    o.t_2 cache = f1.d_2.b;
                    // The key combines resources, id, path, cookie and style, so the same file in
                    // another style is a separate cache entry.
                    Typeface cached = (Typeface) cache.a(f1.d_2.b(resources, resourceId, file, assetCookie, style));
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new UiTask(5, callback, cached));
                        typeface = cached;
                    } else {
                        try {
                            // The suffix test ignores case, so Font.XML is parsed as a family;
                            // other paths load directly and are cached only on success.
                            if (file.toLowerCase().endsWith(".xml")) {
                                e1.d_2 family = e1.b_2.c(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.a(-3);
                                    return typeface;
                                }
                                return f1.d_2.a(context, family, resources, resourceId, file, value.assetCookie, style,
                                        callback, true);
                            }
                            int cookie = value.assetCookie;
                            Typeface loaded = f1.d_2.a.z(context, resources, resourceId, file, style);
                            if (loaded != null) {
                                cache.b(f1.d_2.b(resources, resourceId, file, cookie, style), loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new UiTask(5, callback, loaded));
                            } else {
                                callback.a(-3);
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(file), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(file), e);
                        }
                        callback.a(-3);
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    public F.b0_2 getKeyboardActions() {
        F.b0_2 keyboardActions = (F.b0_2) this.pluginDir;
        if (keyboardActions == null) {
            // If Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises NullPointerException, so this never returns
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return keyboardActions;
    }

    public long getSize() {
        return ((k0.b_2) prefs).e.d;
    }

    // Caches in the metadata flags whether the text already renders as a single glyph.
    public boolean hasGlyph(CharSequence sequence, int start, int end, t1.v_2 metadata) {
        // The low two bits of metadata.c cache the answer: 0 not yet checked, 1 no glyph, 2 has
        // glyph; the bit with value 4 is kept when they are set.
        if ((metadata.c & 3) == 0) {
            t1.d_2 glyphChecker = (t1.d_2) this.prefs;
            u1.c_2 item = metadata.b();
            int offset = item.a(8);
            if (offset != 0) {
                item.b.getShort(offset + item.a);
            }
            // Each thread gets its own StringBuilder, cleared with setLength(0) before use.
            ThreadLocal builders = t1.d_2.b;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            // Copies chars start to end-1; start is a local copy, so the caller's value is
            // unaffected.
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            Paint paint = glyphChecker.a;
            String text = builder.toString();
            int sdkLevel = f1.c_2.a;
            boolean hasGlyph = paint.hasGlyph(text);
            int flags = metadata.c & 4;
            metadata.c = hasGlyph ? flags | 2 : flags | 1;
        }
        return (metadata.c & 3) == 2;
    }

    /**
     * Lists installed plugins from subfolders of pluginDir sorted with SortComparator(2), dropping
     * any whose manifest id belongs to a bundled plugin; the third PluginInfo flag is whether the
     * folder name is in the catalog set.
     */
    public ArrayList getUncataloguedPlugins() {
        ArrayList assetPlugins = this.listAssetPlugins();
        ArrayList assetIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assetPlugins, 10));
        for (PluginInfo pluginInfo : (ArrayList<PluginInfo>) assetPlugins) {
            assetIds.add(pluginInfo.manifest.id);
        }
        Set catalog = CollectionsKt.toSet(assetIds);
        // listFiles returns null when the folder is missing or cannot be read, which gives an
        // empty result.
        File[] fileArray = ((File) this.pluginDir).listFiles();
        if (fileArray == null) {
            fileArray = new File[0];
        }
        ArrayList directories = new ArrayList<>();
        for (File dir : fileArray) {
            if (dir.isDirectory()) {
                directories.add(dir);
            }
        }
        Iterable sorted = CollectionsKt.sortedWith(directories, new SortComparator(2));
        ArrayList destination = new ArrayList<>();
        for (File dir : (Iterable<File>) sorted) {
            Object object;
            try {
                Regex idPattern = PluginManifest.ID_PATTERN;
                PluginManifest manifest = PluginSupport.parseManifest(FilesKt.readText(new File(dir, "manifest.json"), Charsets.UTF_8));
                Set empty = SetsKt.emptySet();
                // The preference set is read again for each folder, and a missing value falls back
                // to the empty set.
                Set<String> stored = ((SharedPreferences) this.prefs).getStringSet("catalog", empty);
                Set inCatalog = stored != null ? stored : empty;
                // Catalog membership is checked by folder name, not by manifest id.
                object = new PluginInfo(manifest, false, inCatalog.contains(dir.getName()));
            }
            catch (Throwable throwable) {
                // A missing or invalid manifest drops only that folder.
                object = PluginSupport.failureOf(throwable);
            }
            if (object instanceof I1.i) {
                object = null;
            }
            PluginInfo pluginInfo = (PluginInfo) object;
            if (pluginInfo != null && !catalog.contains(pluginInfo.manifest.id)) {
                destination.add(pluginInfo);
            }
        }
        return destination;
    }

    /**
     * True when record.e no longer matches the captured value by reference, or else when the
     * parent chain reports a change; a null parent ends the chain with false. Example: unchanged
     * here with a changed parent gives true.
     */
    public boolean hasChanged() {
        if (((N0.r_2) context).e == prefs) {
            PluginStore parent = (PluginStore) this.pluginDir;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the stored set before editing, since the instance from getStringSet must not be
     * modified, then saves it with apply, which writes asynchronously; adding a present id or
     * removing an absent one still writes the set back.
     */
    public void setCatalogFlag(String id, boolean catalog) {
        Set empty = SetsKt.emptySet();
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        Set<String> keepLabel = prefs.getStringSet("catalog", empty);
        Iterable iterable = keepLabel != null ? keepLabel : empty;
        LinkedHashSet set;
        if (iterable instanceof Collection) {
            set = new LinkedHashSet<>((Collection) iterable);
        } else {
            set = new LinkedHashSet<>();
            CollectionsKt.toCollection(iterable, set);
        }
        if (catalog) {
            set.add(id);
        } else {
            set.remove(id);
        }
        prefs.edit().putStringSet("catalog", set).apply();
    }

    /**
     * Leaves all three fields null, so any method that casts them needs them assigned first.
     */
    public PluginStore() {
    }

    /**
     * Throws the given throwable unchanged through an unchecked cast to an erased T, so checked
     * exceptions pass without being declared; the RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
