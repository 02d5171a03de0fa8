/*
 * Holds a plugin manifest together with a File; both references are final once constructed.
 */
package app.ui;

import java.io.File;

public final class CachedPlugin {
    public final PluginManifest plugin;
    public final File file;

    public CachedPlugin(PluginManifest pluginManifest, File file) {
        this.plugin = pluginManifest;
        this.file = file;
    }
}
