package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the plugin catalog's host (https://plugins.example), which can't be had here: an
 * HTTP server on 127.0.0.1 with a port chosen at start, serving the .nicplugin files of one folder.
 *   /plugins/index.json      {"plugins": [{id, name, version, description, permissions, size,
 *                            sha256, url}], ...extra}: one entry per .nicplugin file of the folder,
 *                            read when asked (id, name, version, description and permissions from
 *                            the file's manifest.json; size and sha256 of the file; url its address
 *                            here), in file name order; extra's blocks (e.g. "runtime") are added
 *   /plugins/NAME.nicplugin  the file
 * The app finds the index through its setting, the system property nidots.catalog (the index's
 * address). A run starts one with: java -cp CLASSES hosts.PluginCatalogHost FOLDER, which prints
 * that address.
 */
public final class PluginCatalogHost {
    /** Blocks added to the index beside "plugins". */
    public final JSONObject extra = new JSONObject();

    private final HttpServer server;
    private final File folder;

    public PluginCatalogHost(File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        PluginCatalogHost host = new PluginCatalogHost(new File(args[0]));
        System.out.println(host.indexUrl());
    }

    /** The address of path on this server, e.g. url("/plugins/index.json"). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** The index's address: the value of the app's setting nidots.catalog. */
    public String indexUrl() {
        return url("/plugins/index.json");
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            String name = path.startsWith("/plugins/") ? path.substring("/plugins/".length()) : "";
            File file = new File(folder, name);
            if (name.equals("index.json")) {
                send(exchange, "application/json", index().toString().getBytes(StandardCharsets.UTF_8));
            } else if (name.endsWith(".nicplugin") && !name.contains("/") && file.isFile()) {
                send(exchange, "application/zip", Files.readAllBytes(file.toPath()));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (JSONException | IOException e) {
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private JSONObject index() throws IOException, JSONException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".nicplugin"));
        if (files == null) {
            files = new File[0];
        }
        Arrays.sort(files);
        JSONArray plugins = new JSONArray();
        for (File file : files) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            JSONObject manifest = manifest(bytes);
            plugins.put(new JSONObject().put("id", manifest.getString("id")).put("name", manifest.optString("name"))
                    .put("version", manifest.optString("version")).put("description", manifest.optString("description"))
                    .put("permissions", manifest.optJSONArray("permissions") != null ? manifest.getJSONArray("permissions") : new JSONArray())
                    .put("size", bytes.length).put("sha256", sha256(bytes)).put("url", url("/plugins/" + file.getName())));
        }
        JSONObject index = new JSONObject(extra.toString());
        return index.put("plugins", plugins);
    }

    /** The manifest.json at the archive's root or in its one folder. */
    private static JSONObject manifest(byte[] archive) throws IOException, JSONException {
        try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(archive))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.equals("manifest.json") || name.endsWith("/manifest.json") && name.indexOf('/') == name.length() - 14) {
                    return new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8));
                }
            }
        }
        throw new IOException("no manifest.json in the archive");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Also MediaHost's. */
    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Also MediaHost's. */
    static String sha256(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
