/*
 * Runs one of three actions chosen by the constructor used: kind 0 sends the typed chat message,
 * kind 1 moves a cached plugin into the plugin directory and finishes its install, and kind 2
 * starts a catalog install in a coroutine. The seven fields are shared slots whose types change
 * with kind, so the matching constructor must be read before any cast in a is changed. Kind 1 does
 * its file work on the caller's thread, while kind 2 returns as soon as its task is launched.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import app.plugins.PluginStore;
import app.plugin.ui.PluginWidgetUtils;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FilesKt;
import kotlin.io.NoSuchFileException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InstallAction implements V1.a_2 {
    /**
     * Set by the constructor to 0 for chat, 1 for the cached-plugin install or 2 for the catalog
     * install; 2 is handled by the default branch.
     */
    public final int kind;
    /**
     * This is a PluginStore for kind 1 but a state object for kinds 0 and 2; subject, owner and
     * target are retyped per kind in the same way.
     */
    public final Object holder;
    public final Object subject;
    public final Object owner;
    public final Context context;
    public final P.Y_2 mainState;
    public final P.Y_2 pendingState;
    public final Object target;

    public InstallAction(PluginStore store, CachedPlugin cachedPlugin, PluginManifest manifest, Context context,
            P.Y_2 autoEnableState, P.Y_2 busyState, P.d0_2 counter) {
        this.kind = 1;
        this.holder = store;
        this.subject = cachedPlugin;
        this.owner = manifest;
        this.context = context;
        this.mainState = autoEnableState;
        this.pendingState = busyState;
        this.target = counter;
    }

    public InstallAction(CatalogEntry entry, CoroutineScope scope, P.Y_2 selectedState, Context context, PluginStore store,
            P.Y_2 pendingState, P.Y_2 holderState) {
        this.kind = 2;
        this.subject = entry;
        this.target = scope;
        this.mainState = selectedState;
        this.context = context;
        this.owner = store;
        this.pendingState = pendingState;
        this.holder = holderState;
    }

    public InstallAction(ChatStore uiState, P.Y_2 inputState, P.Y_2 pendingState, P.Y_2 holderState,
            P.Y_2 subjectState, Context context, CoroutineScope scope) {
        this.kind = 0;
        this.mainState = inputState;
        this.owner = uiState;
        this.target = scope;
        this.pendingState = pendingState;
        this.holder = holderState;
        this.subject = subjectState;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                P.Y_2 input = this.mainState;
                String value = (String) input.getValue();
                // The input is emptied before the message is handed off, so the value read above
                // is the only copy passed to sendMessage.
                input.setValue("");
                P.Y_2 pending = this.pendingState;
                P.Y_2 holderState = (P.Y_2) this.holder;
                P.Y_2 subjectState = (P.Y_2) this.subject;
                Context context = this.context;
                PluginWidgetUtils.sendMessage((ChatStore) this.owner, (CoroutineScope) this.target, pending, holderState,
                        subjectState, context, value);
                return Unit.INSTANCE;
            }
            case 1: {
                PluginStore store = (PluginStore) this.holder;
                CachedPlugin cachedPlugin = (CachedPlugin) this.subject;
                File pluginDir = (File) store.pluginDir;
                String dirName = cachedPlugin.plugin.id;
                // childDirectory rejects any plugin id that would not land directly under
                // pluginDir, and it does so before anything is deleted.
                File destination = childDirectory(pluginDir, dirName);
                // Removes any earlier install under the same id so no stale files remain and the
                // rename target is free; mkdirs then ensures the parent exists.
                FilesKt.deleteRecursively(destination);
                pluginDir.mkdirs();
                File source = cachedPlugin.file;
                // renameTo can fail, for example across file systems; the tree is then copied
                // entry by entry instead.
                if (!source.renameTo(destination)) {
                    // Rename failed, copy the tree instead
                    T1.n_2 onError = T1.n_2.e;
                    if (!source.exists()) {
                        onError.j(source, new NoSuchFileException(source, null, "The source file doesn't exist."));
                        throw null;
                    }
                    try {
                        // Lets the terminate exception be caught below
                        if (false) {
                            throw (T1.p_2) null;
                        }
                        T1.l_2 direction = T1.l_2.TOP_DOWN;
                        // Walk errors reach onError through CallbackAdapter kind 6, which throws
                        // T1.p_2 on a TERMINATE reply; the catch below swallows that exception and
                        // ends the copy.
                        CallbackAdapter errorHandler = new CallbackAdapter(onError, 6);
                        T1.k_2 walk = new T1.k_2(source, direction, errorHandler);
                        J1.b_2 iterator = new T1.i(walk);
                        while (iterator.hasNext()) {
                            File child = (File) iterator.next();
                            if (!child.exists()) {
                                onError.j(child, new NoSuchFileException(child, null, "The source file doesn't exist."));
                                throw null;
                            }
                            // Each entry is mirrored under destination by its path relative to
                            // source, so source/lib/a.js becomes destination/lib/a.js.
                            String relativePath = FilesKt.toRelativeString(child, source);
                            File copy = new File(destination, relativePath);
                            // An existing destination entry is kept only when both sides are
                            // directories; otherwise it is deleted, and a failed delete is
                            // reported as FileAlreadyExistsException.
                            if (copy.exists() && (!child.isDirectory() || !copy.isDirectory())
                                    && (copy.isDirectory() ? !FilesKt.deleteRecursively(copy) : !copy.delete())) {
                                onError.j(copy, new FileAlreadyExistsException(child, copy, "The destination file already exists."));
                                throw null;
                            }
                            // Directories are created and the loop moves on; files are copied with
                            // overwrite on and an 8192-byte buffer, then checked by length.
                            if (child.isDirectory()) {
                                copy.mkdirs();
                                continue;
                            }
                            FilesKt.copyTo(child, copy, true, 8192);
                            if (copy.length() != child.length()) {
                                onError.j(child,
                                        new IOException("Source file wasn't copied completely, length of destination file differs."));
                                throw null;
                            }
                        }
                    } catch (T1.p_2 terminated) {}
                }
                File cacheDir = ((Context) store.context).getCacheDir();
                // The staging folder in the store's cache is cleared after the install, whether
                // the files were renamed or copied.
                FilesKt.deleteRecursively(new File(cacheDir, "plugin-staging"));
                PluginManifest manifest = (PluginManifest) this.owner;
                // The catalog flag for this manifest id takes the current value of mainState,
                // which was passed in as autoEnableState.
                store.setCatalogFlag(manifest.id, (Boolean) this.mainState.getValue());
                // pendingState, passed in as busyState, is reset to null once the files are in
                // place.
                this.pendingState.setValue(null);
                P.d0_2 counter = (P.d0_2) this.target;
                counter.h(counter.g() + 1);
                String message = B1.d_2.p(new StringBuilder("\u00ab"), manifest.name,
                        "\u00bb \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d");
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default: {
                CatalogEntry entry = (CatalogEntry) this.subject;
                String entryId = entry.id;
                P.Y_2 selected = this.mainState;
                // The entry id is stored in the selected state before launch, and the same state
                // is handed to the task.
                selected.setValue(entryId);
                PluginStore store = (PluginStore) this.owner;
                P.Y_2 pending = this.pendingState;
                P.Y_2 holderState = (P.Y_2) this.holder;
                Context context = this.context;
                CatalogInstallTask task = new CatalogInstallTask(context, store, entry, pending, holderState, selected, null);
                // Launches on the given scope with default start and no extra context, so a
                // returns without waiting for the install.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
        }
    }

    // Resolves a directory that lies directly inside the given base directory
    private static File childDirectory(File base, String name) {
        File dir = new File(base, name);
        try {
            File canonicalBase = base.getCanonicalFile();
            // Compares canonical paths, so a name such as "../x" or "a/b" yields a different
            // parent and throws, while base plugins with name "demo" gives parent plugins and
            // passes.
            if (!canonicalBase.equals(dir.getCanonicalFile().getParentFile())) {
                throw new IllegalArgumentException("Invalid plugin id: " + name);
            }
        } catch (IOException e) {
            // A failure to canonicalize is reported the same way, with the IOException kept as the
            // cause.
            throw new IllegalArgumentException("Invalid plugin id: " + name, e);
        }
        return dir;
    }
}
