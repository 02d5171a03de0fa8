/*
 * Holds a plugin manifest together with the official and catalog flags, with value equality over
 * all three fields. pluginId derives an identifier from the manifest id alone, so the flags never
 * affect it.
 */
package app.ui;

import java.security.MessageDigest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PluginInfo {
    public final boolean catalog;
    public final PluginManifest manifest;
    public final boolean official;

    public PluginInfo(PluginManifest manifest, boolean official, boolean catalog) {
        this.manifest = manifest;
        this.official = official;
        this.catalog = catalog;
    }

    public final String pluginId() {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = this.manifest.id.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = md.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The SHA-1 digest bytes are turned into text by J1.l_2.e0 with a ContentLambda2
            // formatter, and the first 16 characters are kept. B1.d_2.l then places them between
            // the "p" prefix and the fixed suffix, so equal manifest ids give equal results.
            return B1.d_2.l("p", StringsKt.take(J1.l_2.e0(digest, new ContentLambda2(9)), 16), ".plugin.sampleapp.example");
        } catch (Throwable thrown) {
            // A checked exception such as NoSuchAlgorithmException reaches the caller unchanged,
            // even though pluginId declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PluginInfo) {
                PluginInfo other = (PluginInfo) o;
                PluginManifest otherManifest = other.manifest;
                if (Intrinsics.areEqual(this.manifest, otherManifest) && official == other.official && catalog == other.catalog) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes manifest, official and catalog with multiplier 31, which are the same fields
        // equals compares.
        int hash = B1.d_2.d(manifest.hashCode() * 31, 31, official);
        return Boolean.hashCode(catalog) + hash;
    }

    @Override
    public final String toString() {
        return "PluginInfo(manifest=" + manifest + ", official=" + official + ", catalog=" + catalog + ")";
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
