package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the servers of the video jobs, which can't be had here: a media site, the yt-dlp
 * release feed (media.update) and the video downloader's runtime packages. An HTTP server on
 * 127.0.0.1 with a port chosen at start:
 *   /clip.mp4, /song.m4a     a video (video/mp4) and an audio file (audio/mp4), 256 KiB each
 *   /slow/clip.mp4           the video sent in 8 KiB steps every 500 ms (16 s), so a run can cancel it
 *   /NAME, /slow/NAME        a file of folder (when set), with the content type its name gives;
 *                            under /slow/ sent in the same steps
 *   /releases/latest         a GitHub-style release of yt-dlp: tag_name is release, asset "yt-dlp"
 *   /runtime/python.zip, /runtime/ffmpeg.zip   the packages; runtime() is their block for the
 *                            catalog index ({"python": {"version", "parts": [{url, size, sha256}]}, ...})
 */
public final class MediaHost {
    /** The tag of the latest yt-dlp release that the feed announces. */
    public volatile String release = "2025.06.30";

    /** A folder whose files are served under their names too, or null. */
    public volatile java.io.File folder;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final byte[] media = new byte[256 * 1024];
    private final byte[] python = zip("VERSION", "3.11");
    private final byte[] ffmpeg = zip("VERSION", "6.0");

    public MediaHost() throws IOException {
        for (int i = 0; i < media.length; i++) {
            // These bytes follow an arithmetic pattern and are not a playable video or audio
            // stream, though they go out as video/mp4 and audio/mp4.
            media[i] = (byte) (i * 31 + i / 1024);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** The address of path on this server, e.g. url("/clip.mp4"). */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public JSONObject runtime() throws JSONException {
        return new JSONObject().put("python", runtimePackage("3.11-0", "/runtime/python.zip", python))
                .put("ffmpeg", runtimePackage("6.0-0", "/runtime/ffmpeg.zip", ffmpeg));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            switch (path) {
                case "/clip.mp4":
                    PluginCatalogHost.send(exchange, "video/mp4", media);
                    break;
                case "/song.m4a":
                    PluginCatalogHost.send(exchange, "audio/mp4", media);
                    break;
                case "/slow/clip.mp4":
                    sendSlowly(exchange, "video/mp4", media);
                    break;
                case "/releases/latest":
                    // Only tag_name, name and one asset with its name and browser_download_url are
                    // given, while a real release in this feed carries many more fields.
                    PluginCatalogHost.send(exchange, "application/json", new JSONObject().put("tag_name", release).put("name", "yt-dlp " + release)
                            .put("assets", new JSONArray().put(new JSONObject().put("name", "yt-dlp")
                                    .put("browser_download_url", url("/releases/yt-dlp")))).toString().getBytes(StandardCharsets.UTF_8));
                    break;
                case "/releases/yt-dlp":
                    // The asset is a short text line naming the release, not the executable that
                    // the real release offers.
                    PluginCatalogHost.send(exchange, "application/octet-stream", ("yt-dlp " + release).getBytes(StandardCharsets.UTF_8));
                    break;
                case "/runtime/python.zip":
                    PluginCatalogHost.send(exchange, "application/zip", python);
                    break;
                case "/runtime/ffmpeg.zip":
                    PluginCatalogHost.send(exchange, "application/zip", ffmpeg);
                    break;
                default:
                    boolean slow = path.startsWith("/slow/");
                    String name = path.substring(slow ? 6 : 1);
                    java.io.File file = folder != null && !name.contains("/") ? new java.io.File(folder, name) : null;
                    if (file == null || !file.isFile()) {
                        exchange.sendResponseHeaders(404, -1);
                        break;
                    }
                    String type = java.net.URLConnection.guessContentTypeFromName(name);
                    if (type == null) type = "application/octet-stream";
                    byte[] body = java.nio.file.Files.readAllBytes(file.toPath());
                    if (slow) sendSlowly(exchange, type, body);
                    else PluginCatalogHost.send(exchange, type, body);
            }
        } catch (JSONException | InterruptedException | IOException e) {
            // The client went away (a cancelled download) or the answer could not be made.
        } finally {
            exchange.close();
        }
    }

    /** body in 8 KiB steps every 500 ms. */
    private static void sendSlowly(HttpExchange exchange, String type, byte[] body) throws IOException, InterruptedException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int offset = 0; offset < body.length; offset += 8 * 1024) {
                out.write(body, offset, Math.min(8 * 1024, body.length - offset));
                out.flush();
                Thread.sleep(500);
            }
        }
    }

    private JSONObject runtimePackage(String version, String path, byte[] zip) throws JSONException {
        return new JSONObject().put("version", version).put("parts", new JSONArray()
                .put(new JSONObject().put("url", url(path)).put("size", zip.length).put("sha256", PluginCatalogHost.sha256(zip))));
    }

    private static byte[] zip(String name, String text) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(text.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
