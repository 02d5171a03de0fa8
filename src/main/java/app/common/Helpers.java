/*
 * Wraps Kotlin's listOf, and reads and fetches the video downloader's runtime packages.
 * runtimeCatalog downloads the catalog index and parses it into RuntimePackage objects, each a
 * version with its ordered RuntimePart list. download then streams one package's parts into a
 * single file and checks every part as it goes. Both methods block on the network and throw on a
 * bad answer.
 */
package app.common;

import app.ui.PluginException;
import app.ui.RuntimePackage;
import app.ui.RuntimePart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Functions the shrinker filed under one name: Kotlin's listOf, and the catalog's runtime packages
 * for the video downloader (YoutubeDlPackageInstaller).
 */
public final class Helpers {
    private Helpers() {
    }

    /** listOf(vararg) */
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * The "runtime" block of the plugin catalog's index, by package name:
     * {"python": {"version": "...", "parts": [{"url", "size", "sha256"}, ...]}, "ffmpeg": {...}}.
     * An index without it lists no packages.
     */
    public static Map<String, RuntimePackage> runtimeCatalog() throws IOException, JSONException {
        // The nidots.catalog system property, when set, replaces the built-in index address. The
        // body is decoded as UTF-8, and malformed JSON throws JSONException.
        JSONObject index = new JSONObject(new String(J1.n_2.E(System.getProperty("nidots.catalog", "https://plugins.example/plugins/index.json")), StandardCharsets.UTF_8));
        JSONObject runtime = index.optJSONObject("runtime");
        Map<String, RuntimePackage> packages = new LinkedHashMap<>();
        if (runtime == null) {
            return packages;
        }
        // Every runtime entry needs version and parts, and every part needs url, size and sha256;
        // otherwise getString, getLong or getJSONArray throws JSONException and no map is
        // returned.
        for (Iterator<String> names = runtime.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject entry = runtime.getJSONObject(name);
            JSONArray partArray = entry.getJSONArray("parts");
            List<RuntimePart> parts = new ArrayList<>();
            for (int i = 0; i < partArray.length(); i++) {
                JSONObject part = partArray.getJSONObject(i);
                parts.add(new RuntimePart(part.getLong("size"), part.getString("url"), part.getString("sha256")));
            }
            packages.put(name, new RuntimePackage(entry.getString("version"), parts));
        }
        return packages;
    }

    /**
     * Fetches the package's parts in order into destination. Each part must have its size and
     * sha256, or the download stops with a PluginException.
     */
    public static void download(RuntimePackage runtimePackage, File destination)
            throws IOException, PluginException, NoSuchAlgorithmException {
        // All parts go into one stream, so destination ends up as their concatenation in list
        // order. FileOutputStream opens and truncates the file before the first part is fetched.
        try (OutputStream out = new FileOutputStream(destination)) {
            for (RuntimePart part : runtimePackage.parts) {
                // A fresh digest and byte count for each part, so each part is checked on its own.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                long size = 0;
                HttpURLConnection connection = (HttpURLConnection) new URL(part.url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[64 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        digest.update(buffer, 0, read);
                        out.write(buffer, 0, read);
                        size += read;
                    }
                } finally {
                    // disconnect runs in finally, so the connection is released even when reading
                    // throws.
                    connection.disconnect();
                }
                StringBuilder hex = new StringBuilder();
                for (byte b : digest.digest()) {
                    // %02x gives two lowercase digits per byte, so a byte of -1 gives ff. The
                    // comparison below ignores case, so an index listing uppercase hex matches
                    // too.
                    hex.append(String.format("%02x", b));
                }
                // Both checks run after the part has been written; a part of 100 bytes listed as
                // 120 fails even when its hash matches.
                if (size != part.size || !hex.toString().equalsIgnoreCase(part.sha256)) {
                    throw new PluginException("Файл движка видео повреждён — попробуй ещё раз", 0);
                }
            }
        }
    }
}
