/*
 * Runs PluginStore.installFromUri for the captured Uri. j makes a copy bound to the given M1.c_2
 * through d, then m returns installFromUri's result, which j passes back unchanged.
 */
package app.ui;

import android.net.Uri;

import app.plugins.PluginStore;

import kotlin.Unit;

public final class OpenUriAction extends O1.j_2 implements V1.e_2 {
    public final PluginStore $cache;
    public final Uri $uri;

    public OpenUriAction(PluginStore pluginStore, Uri uri, M1.c_2 continuation) {
        super(2, continuation);
        this.$cache = pluginStore;
        this.$uri = uri;
    }

    @Override
    public final M1.c_2 d(M1.c_2 continuation, Object obj) {
        // The copy shares the same store and Uri; only the M1.c_2 differs.
        return new OpenUriAction(this.$cache, this.$uri, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((OpenUriAction) d((M1.c_2) obj2, obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        a.a_2.Q(obj);
        return this.$cache.installFromUri(this.$uri);
    }
}
