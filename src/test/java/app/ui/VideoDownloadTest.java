/*
 * Runs the video bridge calls of a plugin WebView from end to end under Robolectric. setUp resets
 * the downloader's static flag and starts a MediaHost plus a PluginCatalogHost whose index carries
 * the MediaHost's runtime packages. It points the catalog and the downloader's update address at
 * them through system properties, registers a MediaStoreProvider for the media authority, and
 * writes a video plugin into filesDir before building its WebView. Tests call the page's
 * __nicBridge through call, which runs it on its own thread while the main looper is pumped. They
 * check the JSON replies, the files under noBackupFilesDir and Downloads, and the history kept in
 * prefs video.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;

import com.sollatra.nidots.MainActivity;

import hosts.MediaHost;
import hosts.MediaStoreProvider;
import hosts.PluginCatalogHost;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Video downloads as a plugin with the "video" permission asks for them through the bridge: the
 * downloader comes from the catalog's runtime packages, the media from a server on this machine
 * (hosts.MediaHost), and the saved file goes to Downloads through the media provider.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MediaHost media;
    private PluginCatalogHost catalog;
    private File catalogFolder;
    /**
     * Registered for the media authority; its file method maps a saved uri back to the file on
     * disk.
     */
    private MediaStoreProvider downloads;
    /**
     * Replaced in sharedLinkOpensTheVideoPluginWithIt, so that bridge and progress checks there
     * use the activity's WebView.
     */
    private WebView page;

    @Before
    public void setUp() throws Exception {
        // The downloader's setup flag is static and outlives one test's application.
        VideoDownloadManager.initialized = false;
        media = new MediaHost();
        catalogFolder = Files.createTempDirectory("catalog").toFile();
        catalog = new PluginCatalogHost(catalogFolder);
        // The runtime entry of the index is where the downloader's packages come from; some tests
        // remove it or damage it.
        catalog.extra.put("runtime", media.runtime());
        System.setProperty("nidots.catalog", catalog.indexUrl());
        System.setProperty("youtubedl.updateUrl", media.url("/releases/latest"));
        downloads = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File dir = new File(context.getFilesDir(), "plugins/nicalories.video");
        // The plugin asks only for the video permission.
        write(new File(dir, "manifest.json"), "{\"id\":\"nicalories.video\",\"name\":\"Видео\",\"version\":\"1.0\",\"permissions\":[\"video\"]}");
        write(new File(dir, "index.html"), "<p>video</p>");
        PluginStore store = new PluginStore(context);
        // Built directly, without an activity; its __nicBridge interface is what call talks to.
        page = PluginWidgetUtils.createPluginWebView(context, store.findById("nicalories.video"), store, UiComponents.darkColors, "", 0, false, null);
    }

    @After
    public void tearDown() {
        media.stop();
        catalog.stop();
        System.clearProperty("nidots.catalog");
        System.clearProperty("youtubedl.updateUrl");
    }

    @Test
    public void infoSetsUpTheDownloaderAndReadsTheSharedAddress() throws Exception {
        // The address sits inside other words, the way a share delivers it.
        JSONObject info = call("media.info", new JSONObject().put("url", "Смотри " + media.url("/clip.mp4") + " !")).getJSONObject("result");
        // A plain file on a generic server gives the file name without its extension as the title
        // and an empty uploader.
        assertEquals("clip", info.getString("title"));
        assertEquals("Generic", info.getString("site"));
        assertEquals("", info.getString("uploader"));
        File packages = new File(context.getNoBackupFilesDir(), "youtubedl-android/packages");
        // Each unpacked package leaves a .ok marker that holds its version.
        assertEquals("3.11-0", read(new File(packages, "python/.ok")));
        assertEquals("6.0-0", read(new File(packages, "ffmpeg/.ok")));
        // The downloaded python zip does not stay in the cache after unpacking.
        assertFalse(new File(context.getCacheDir(), "runtime-python.zip").exists());
    }

    @Test
    public void downloadGoesToDownloadsWithProgressAndIntoTheHistory() throws Exception {
        JSONObject saved = call("media.download", new JSONObject().put("url", media.url("/clip.mp4")).put("quality", "720")).getJSONObject("result");
        assertEquals("clip.mp4", saved.getString("name"));
        assertEquals("clip", saved.getString("title"));
        assertEquals("video/mp4", saved.getString("mime"));
        // 256 KiB, the clip's size; the bytes are compared with a direct fetch below.
        assertEquals(256 * 1024, saved.getLong("size"));
        File file = downloads.file(Uri.parse(saved.getString("uri")));
        assertEquals(new File(android.os.Environment.getExternalStorageDirectory(), "Download/NIDots/clip.mp4"), file);
        assertArrayEquals(Files.readAllBytes(file.toPath()), fetch(media.url("/clip.mp4")));
        // The run's cache folder is gone; the page saw the progress up to saving.
        assertEquals(0, new File(context.getCacheDir(), "video").list().length);
        ShadowLooper.idleMainLooper();
        // The last script the page received is the 100% saving status, guarded so that it only
        // runs when the page defines __nicProgress.
        assertEquals("window.__nicProgress && window.__nicProgress({\"progress\":100,\"status\":\"сохраняю\"})",
                Shadows.shadowOf(page).getLastEvaluatedJavascript());

        // media.list takes no arguments, hence null.
        JSONArray history = call("media.list", null).getJSONArray("result");
        assertEquals(1, history.length());
        assertEquals(saved.getString("uri"), history.getJSONObject(0).getString("uri"));
        assertEquals(media.url("/clip.mp4"), history.getJSONObject(0).getString("url"));
        // Forgetting the only entry leaves the history empty.
        call("media.forget", new JSONObject().put("uri", saved.getString("uri")));
        assertEquals(0, call("media.list", null).getJSONArray("result").length());
    }

    @Test
    public void audioIsSavedAsAudio() throws Exception {
        JSONObject saved = call("media.download", new JSONObject().put("url", media.url("/song.m4a")).put("quality", "audio")).getJSONObject("result");
        assertEquals("song.m4a", saved.getString("name"));
        // The quality audio gives an m4a with an audio mime type.
        assertTrue(saved.getString("mime").startsWith("audio/"));
    }

    @Test
    public void sharedLinkOpensTheVideoPluginWithIt() throws Exception {
        String url = media.url("/clip.mp4");
        // A send share whose text contains the link, aimed at MainActivity.
        Intent share = new Intent(Intent.ACTION_SEND).setClass(context, MainActivity.class).putExtra(Intent.EXTRA_TEXT, "Смотри " + url + " !");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share).setup().get();
        ShadowLooper.idleMainLooper();
        // From here on, call talks to the WebView the activity opened.
        page = findWebView(activity.getWindow().getDecorView());
        assertNotNull(page);
        JSONObject info = call("app.info", null).getJSONObject("result");
        assertEquals("nicalories.video", info.getJSONObject("plugin").getString("id"));
        // The launch action is url: followed by the address alone, without the words around it.
        assertEquals("url:" + url, info.getJSONObject("launch").getString("action"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void catalogInstallOfAVideoPluginSetsUpTheDownloader() throws Exception {
        // A catalog archive that asks for the video permission.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(catalogFolder, "clips.nicplugin")))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"id\":\"demo.clips\",\"name\":\"Clips\",\"version\":\"1.0\",\"permissions\":[\"video\"]}".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<p>clips</p>".getBytes(StandardCharsets.UTF_8));
        }
        // As the plugins screen does it: the index, then the chosen entry's download and install.
        List<CatalogEntry> entries = (List<CatalogEntry>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PluginIndexFetcher(2, null));
        CachedPlugin staged = (CachedPlugin) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new PluginCatalogDownload(entries.get(0), context, new PluginStore(context), null));
        assertNotNull(staged);
        // Installing a video plugin from the catalog also sets the downloader up and unpacks
        // python.
        assertTrue(VideoDownloadManager.initialized);
        assertTrue(new File(context.getNoBackupFilesDir(), "youtubedl-android/packages/python/.ok").exists());
    }

    @Test
    public void openAndShareHandTheFileToAnotherApp() throws Exception {
        // Open and share only build intents for this uri; it does not need to exist.
        JSONObject file = new JSONObject().put("uri", "content://media/external/downloads/7").put("mime", "video/mp4");
        call("media.open", file);
        ShadowLooper.idleMainLooper();
        Intent view = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("content://media/external/downloads/7"), view.getData());
        assertEquals("video/mp4", view.getType());

        call("media.share", file);
        ShadowLooper.idleMainLooper();
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Share wraps the send intent in a chooser, so the real intent is the chooser's
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://media/external/downloads/7"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void cancelStopsTheRunningDownload() throws Exception {
        // Runs on its own thread like call, but the test does not wait for it, so the cancel can
        // be sent while the download runs.
        FutureTask<String> download = new FutureTask<>(() -> bridge().call("media.download",
                new JSONObject().put("url", media.url("/slow/clip.mp4")).toString()));
        new Thread(download).start();
        // Cancel once the first progress has reached the page.
        long end = System.currentTimeMillis() + 10000;
        // Waits up to 10 s for the first progress script to reach the page.
        while (Shadows.shadowOf(page).getLastEvaluatedJavascript() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // A set lastStatus means a run is in progress.
        assertNotNull(VideoDownloadManager.lastStatus);
        assertTrue(call("media.cancel", null).getBoolean("ok"));
        JSONObject reply = new JSONObject(download.get());
        assertEquals("Не удалось скачать", reply.getString("error"));
        // The cancelled run fails with the generic message and clears lastStatus.
        assertEquals(null, VideoDownloadManager.lastStatus);
        // A cancelled run is not added to the history.
        assertEquals(0, call("media.list", null).getJSONArray("result").length());
    }

    @Test
    public void updateSaysWhetherTheDownloaderChanged() throws Exception {
        assertEquals("Загрузчик обновлён", call("media.update", null).getString("result"));
        // The first update against the local release replaces the downloader; the second finds
        // nothing newer.
        assertEquals("Уже последняя версия", call("media.update", null).getString("result"));
    }

    @Test
    public void downloaderMissingFromTheCatalogFailsUntilItIsThere() throws Exception {
        catalog.extra.remove("runtime");
        // With no runtime in the index the call fails and the flag stays false; once the entry is
        // back, the next call succeeds, so the failure is not remembered.
        assertEquals("В каталоге нет движка видео", call("media.info", new JSONObject().put("url", media.url("/clip.mp4"))).getString("error"));
        assertFalse(VideoDownloadManager.initialized);
        catalog.extra.put("runtime", media.runtime());
        assertTrue(call("media.info", new JSONObject().put("url", media.url("/clip.mp4"))).getBoolean("ok"));
    }

    @Test
    public void damagedRuntimePackageIsNotInstalled() throws Exception {
        JSONObject runtime = media.runtime();
        // A wrong sha256 for the first part of ffmpeg.
        runtime.getJSONObject("ffmpeg").getJSONArray("parts").getJSONObject(0).put("sha256", "00");
        catalog.extra.put("runtime", runtime);
        assertEquals("Файл движка видео повреждён — попробуй ещё раз",
                call("media.info", new JSONObject().put("url", media.url("/clip.mp4"))).getString("error"));
        File packages = new File(context.getNoBackupFilesDir(), "youtubedl-android/packages");
        // Python was already installed and is kept; ffmpeg is left neither unpacked nor as a zip
        // in the cache.
        assertTrue(new File(packages, "python/.ok").exists());
        assertFalse(new File(packages, "ffmpeg").exists());
        assertFalse(new File(context.getCacheDir(), "runtime-ffmpeg.zip").exists());
    }

    @Test
    public void historyKeepsTheNewestHundredAndSurvivesDamage() throws Exception {
        // An unparsable history reads as empty, and the next download starts a fresh list.
        context.getSharedPreferences("video", 0).edit().putString("history", "not json").commit();
        assertEquals(0, call("media.list", null).getJSONArray("result").length());
        call("media.download", new JSONObject().put("url", media.url("/clip.mp4")));
        assertEquals(1, call("media.list", null).getJSONArray("result").length());

        JSONArray old = new JSONArray();
        for (int i = 0; i < 100; i++) {
            old.put(new JSONObject().put("uri", "content://old/" + i));
        }
        context.getSharedPreferences("video", 0).edit().putString("history", old.toString()).commit();
        String uri = call("media.download", new JSONObject().put("url", media.url("/clip.mp4"))).getJSONObject("result").getString("uri");
        JSONArray history = call("media.list", null).getJSONArray("result");
        assertEquals(100, history.length());
        assertEquals(uri, history.getJSONObject(0).getString("uri"));
        // 100 old entries plus one new download: the new one goes to index 0, old/0 to old/98
        // follow, and old/99 is dropped to keep the list at 100.
        assertEquals("content://old/98", history.getJSONObject(99).getString("uri"));
    }

    @Test
    public void unknownAddressFailsWithTheDownloadersMessage() throws Exception {
        // The downloader's own message is passed through as the error.
        assertEquals("[generic] Unable to download webpage: HTTP Error 404: Not Found",
                call("media.download", new JSONObject().put("url", media.url("/gone.mp4"))).getString("error"));
        // The failed run leaves no folder in the cache.
        assertEquals(0, new File(context.getCacheDir(), "video").list().length);
    }

    /**
     * Depth first over the view tree; returns the first WebView found, or null if there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private ChatViewModel bridge() {
        return (ChatViewModel) Shadows.shadowOf(page).getJavascriptInterface("__nicBridge");
    }

    /** The page's script calls the bridge on WebView's bridge thread, not the main one. */
    private JSONObject call(String method, JSONObject args) throws Exception {
        // A separate thread stands in for WebView's bridge thread, while the loop pumps the main
        // looper so work the bridge posts there can run. After 20 s the loop stops and reply.get
        // waits on its own.
        FutureTask<String> reply = new FutureTask<>(() -> bridge().call(method, args == null ? null : args.toString()));
        new Thread(reply).start();
        long end = System.currentTimeMillis() + 20000;
        while (!reply.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // Every reply is a JSON object carrying ok together with a result or an error.
        return new JSONObject(reply.get());
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the clip straight from the MediaHost, to compare with the saved bytes.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File file, String text) throws Exception {
        // Creates the plugin folder before the first write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
