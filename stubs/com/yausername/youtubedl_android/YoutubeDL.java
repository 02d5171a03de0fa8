package com.yausername.youtubedl_android;

import android.content.Context;

import com.yausername.youtubedl_android.mapper.VideoInfo;
import com.yausername.youtubedl_common.SharedPrefsHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in: youtubedl-android's com.yausername.youtubedl_android.YoutubeDL (getInstance, init,
 * getInfo, execute, destroyProcessById, updateYoutubeDL). Its Android build runs yt-dlp on a bundled
 * Python; this replacement does yt-dlp's generic work for a direct http(s) media address in Java:
 * the info comes from the response, execute downloads it to the -o template with progress, and a
 * run is cancelled by its process id.
 */
public final class YoutubeDL {
    private static final YoutubeDL INSTANCE = new YoutubeDL();
    /**
     * Only the s and B conversions match, so any other field form, such as a d conversion, stays
     * in the file name as written, where yt-dlp would fill it.
     */
    private static final Pattern TEMPLATE_FIELD = Pattern.compile("%\\((\\w+)\\)(?:\\.(\\d+))?([sB])");

    private final Map<String, Download> idProcessMap = new ConcurrentHashMap<>();
    private File baseDir;

    private YoutubeDL() {
    }

    public static YoutubeDL getInstance() {
        return INSTANCE;
    }

    /** The app installs the python package itself (YoutubeDlPackageInstaller); init needs it there. */
    public synchronized void init(Context appContext) throws YoutubeDLException {
        // The library's init unpacks its bundled Python and yt-dlp into this folder when they are
        // missing; this one never unpacks anything and throws when packages/python is absent.
        if (baseDir != null) {
            return;
        }
        File base = new File(appContext.getNoBackupFilesDir(), "youtubedl-android");
        if (!new File(base, "packages/python").isDirectory()) {
            throw new YoutubeDLException("failed to initialize: python package missing");
        }
        new File(base, "yt-dlp").mkdirs();
        baseDir = base;
    }

    public VideoInfo getInfo(String url) throws YoutubeDLException {
        assertInit();
        HttpURLConnection connection = open(url);
        try {
            String fileName = fileName(connection);
            // The info comes from the response's file name alone; the library's getInfo runs
            // yt-dlp with --dump-json and maps all of its JSON.
            return new VideoInfo(baseName(fileName), null, 0, null, "Generic");
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Downloads the request's address to its -o template (%(title)s, %(id)s, %(ext)s, with .N
     * cuts in characters (s) or UTF-8 bytes (B)) through a .part file. callback gets (percent,
     * seconds left, progress line). A direct address has a single format, which every -f the app
     * sends ends with (".../b"). -x keeps the file only when it is already in --audio-format:
     * there is no ffmpeg to convert it.
     */
    public void execute(YoutubeDLRequest request, String processId,
                        Function3<? super Float, ? super Long, ? super String, Unit> callback)
            throws YoutubeDLException, CanceledException {
        // The library's execute runs yt-dlp as a process and returns its exit code and output as a
        // YoutubeDLResponse; this one returns nothing, and a failure shows only as the exception.
        assertInit();
        // Only the first address is fetched; yt-dlp would download every address the request
        // lists.
        HttpURLConnection connection = open(request.getUrls().get(0));
        Download download = new Download(connection);
        if (processId != null && idProcessMap.putIfAbsent(processId, download) != null) {
            connection.disconnect();
            throw new YoutubeDLException("Process ID already exists");
        }
        try {
            String fileName = fileName(connection);
            String title = baseName(fileName);
            String ext = extension(fileName, connection.getContentType());
            String audioFormat = request.getOption("--audio-format");
            if (request.hasOption("-x") && audioFormat != null && !audioFormat.equals("best") && !audioFormat.equals(ext)) {
                throw new YoutubeDLException("ERROR: Postprocessing: ffmpeg not found: cannot convert " + ext + " to " + audioFormat);
            }
            String template = request.getOption("-o");
            File target = new File(fillTemplate(template != null ? template : "%(title)s [%(id)s].%(ext)s", title, ext));
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File part = new File(target.getPath() + ".part");
            long total = connection.getContentLengthLong();
            long started = System.nanoTime();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // This takes the place of the library's killing of the yt-dlp process:
                    // destroyProcessById sets the flag checked between reads and disconnects, and
                    // a read broken by that disconnect lands in the IOException branch, which also
                    // ends in CanceledException.
                    if (download.cancelled) {
                        throw new CanceledException();
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (callback != null) {
                        double seconds = (System.nanoTime() - started) / 1e9;
                        double rate = seconds > 0 ? done / seconds : 0;
                        float percent = total > 0 ? (float) (done * 100.0 / total) : -1f;
                        long eta = total > 0 && rate > 0 ? (long) Math.ceil((total - done) / rate) : -1L;
                        String line = String.format(Locale.ROOT, "[download] %5.1f%% of %s at %s/s ETA %02d:%02d",
                                Math.max(percent, 0f), size(total > 0 ? total : done), size((long) rate),
                                Math.max(eta, 0) / 60, Math.max(eta, 0) % 60);
                        callback.invoke(percent, eta, line);
                    }
                }
            }
            if (download.cancelled) {
                throw new CanceledException();
            }
            if (total > 0 && done != total) {
                throw new YoutubeDLException("ERROR: Downloaded " + done + " bytes, expected " + total + " bytes");
            }
            if (!part.renameTo(target)) {
                throw new YoutubeDLException("ERROR: Unable to rename file: " + part);
            }
        } catch (IOException e) {
            if (download.cancelled) {
                throw new CanceledException();
            }
            throw new YoutubeDLException("ERROR: " + e.getMessage(), e);
        } finally {
            if (processId != null) {
                idProcessMap.remove(processId, download);
            }
            connection.disconnect();
        }
    }

    /** Stops the run started with this process id; false when none is running under it. */
    public boolean destroyProcessById(String id) {
        Download download = idProcessMap.remove(id);
        if (download == null) {
            return false;
        }
        download.cancelled = true;
        download.connection.disconnect();
        return true;
    }

    /**
     * Reads the channel's latest release (a GitHub release JSON: tag_name and the "yt-dlp" asset).
     * The same tag as the one installed is ALREADY_UP_TO_DATE; a new one is fetched into
     * yt-dlp/yt-dlp, recorded and DONE. The system property youtubedl.updateUrl, when set, stands
     * for the channel's address (runs and tests on this machine).
     */
    public synchronized UpdateStatus updateYoutubeDL(Context appContext, UpdateChannel updateChannel) throws YoutubeDLException {
        assertInit();
        try {
            JSONObject release = new JSONObject(new String(readAll(System.getProperty("youtubedl.updateUrl", updateChannel.apiUrl)),
                    StandardCharsets.UTF_8));
            String version = release.getString("tag_name");
            if (version.equals(SharedPrefsHelper.get(appContext, "dlpVersion"))) {
                return UpdateStatus.ALREADY_UP_TO_DATE;
            }
            String downloadUrl = null;
            JSONArray assets = release.getJSONArray("assets");
            for (int i = 0; i < assets.length(); i++) {
                if (assets.getJSONObject(i).getString("name").equals("yt-dlp")) {
                    downloadUrl = assets.getJSONObject(i).getString("browser_download_url");
                }
            }
            if (downloadUrl == null) {
                throw new YoutubeDLException("unable to get download url");
            }
            File binary = new File(baseDir, "yt-dlp/yt-dlp");
            File temporary = new File(baseDir, "yt-dlp/yt-dlp.tmp");
            binary.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(temporary)) {
                out.write(readAll(downloadUrl));
            }
            if (!temporary.renameTo(binary)) {
                throw new YoutubeDLException("failed to update youtube-dl");
            }
            SharedPrefsHelper.update(appContext, "dlpVersion", version);
            SharedPrefsHelper.update(appContext, "dlpVersionName", release.optString("name"));
            return UpdateStatus.DONE;
        } catch (IOException | JSONException e) {
            throw new YoutubeDLException("failed to update youtube-dl", e);
        }
    }

    private void assertInit() {
        if (baseDir == null) {
            throw new IllegalStateException("instance not initialized");
        }
    }

    /** Opens a GET to a direct media address; a web page is not a media address. */
    private static HttpURLConnection open(String url) throws YoutubeDLException {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw new YoutubeDLException("ERROR: '" + url + "' is not a valid URL");
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new YoutubeDLException("ERROR: [generic] Unable to download webpage: HTTP Error " + code + ": "
                        + connection.getResponseMessage());
            }
            String type = connection.getContentType();
            if (type != null && type.startsWith("text/html")) {
                throw new YoutubeDLException("ERROR: Unsupported URL: " + url);
            }
            return connection;
        } catch (IOException | YoutubeDLException e) {
            if (connection != null) {
                connection.disconnect();
            }
            throw e instanceof YoutubeDLException ? (YoutubeDLException) e
                    : new YoutubeDLException("ERROR: [generic] Unable to download webpage: " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }

    /** The file name a response carries: Content-Disposition's filename, else the address's last segment. */
    private static String fileName(HttpURLConnection connection) {
        String disposition = connection.getHeaderField("Content-Disposition");
        if (disposition != null) {
            Matcher matcher = Pattern.compile("filename=\"?([^\";]+)\"?").matcher(disposition);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        URL url = connection.getURL();
        String path = url.getPath();
        String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
        return name.isEmpty() ? url.getHost() : name;
    }

    private static String baseName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    private static String extension(String fileName, String contentType) {
        int dot = fileName.lastIndexOf('.');
        if (dot > 0) {
            return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        }
        if (contentType == null) {
            return "unknown_video";
        }
        String type = contentType.split(";")[0].trim();
        if (type.equals("audio/mp4")) {
            return "m4a";
        }
        if (type.equals("audio/mpeg")) {
            return "mp3";
        }
        return type.substring(type.indexOf('/') + 1);
    }

    private static String fillTemplate(String template, String title, String ext) {
        Matcher matcher = TEMPLATE_FIELD.matcher(template);
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            String field = matcher.group(1);
            // Only title, id and ext are filled here, id taking the title's value; any other field
            // becomes NA, where yt-dlp fills whatever its extractor found.
            String value = field.equals("ext") ? ext
                    : field.equals("title") || field.equals("id") ? sanitize(title) : "NA";
            if (matcher.group(2) != null) {
                int limit = Integer.parseInt(matcher.group(2));
                value = matcher.group(3).equals("B") ? cutBytes(value, limit)
                        : value.substring(0, Math.min(limit, value.length()));
            }
            matcher.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** yt-dlp's filename cleaning on Linux: no path separators or control characters. */
    private static String sanitize(String value) {
        return value.replace('/', '\u29f8').replaceAll("\\p{Cntrl}", "");
    }

    /** The longest prefix of value that fits limit UTF-8 bytes without splitting a character. */
    private static String cutBytes(String value, int limit) {
        int bytes = 0;
        int end = 0;
        while (end < value.length()) {
            int codePoint = value.codePointAt(end);
            int length = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes + length > limit) {
                break;
            }
            bytes += length;
            end += Character.charCount(codePoint);
        }
        return value.substring(0, end);
    }

    private static String size(long bytes) {
        return bytes >= 1 << 20 ? String.format(Locale.ROOT, "%.2fMiB", bytes / 1048576.0)
                : String.format(Locale.ROOT, "%.2fKiB", bytes / 1024.0);
    }

    private static final class Download {
        final HttpURLConnection connection;
        volatile boolean cancelled;

        Download(HttpURLConnection connection) {
            this.connection = connection;
        }
    }

    public static final class CanceledException extends Exception {
    }

    public enum UpdateStatus {
        DONE,
        ALREADY_UP_TO_DATE
    }

    public abstract static class UpdateChannel {
        public final String apiUrl;

        UpdateChannel(String apiUrl) {
            this.apiUrl = apiUrl;
        }

        public static final class STABLE extends UpdateChannel {
            public static final STABLE INSTANCE = new STABLE();

            private STABLE() {
                super("https://api.github.com/repos/yt-dlp/yt-dlp/releases/latest");
            }
        }
    }
}
