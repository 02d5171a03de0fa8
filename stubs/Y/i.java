package Y;

/**
 * Stand-in: the shrunk name of androidx.compose.runtime.saveable.SaveableStateRegistry.Entry, an
 * interface the merged app.plugins.PluginStore implements (its unregister is the class's
 * removeFromCatalog, so the interface declares nothing).
 */
public interface i {
}
