/*
 * Checks a plugin page from outside the WebView, with the test standing in for both the engine and
 * the page's script. It builds the page the ways the program does: through PluginOverlayActivity,
 * a MainActivity tab, the plugins tab, or createPluginWebView directly. It then feeds requests to
 * the page's WebViewClient, reports page loads through onPageFinished, and calls the "__nicBridge"
 * object with method names and JSON strings. Tool calls go through RequestTracker.sendRequest,
 * which keeps a hidden page per plugin in the static pendingTimeouts map. Calls that wait for the
 * screen run on a separate thread while the test thread drains the main looper.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollatra.nidots.MainActivity;
import com.sollatra.nidots.PluginOverlayActivity;

import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A plugin page as the program joins it: PluginOverlayActivity and the off-screen tool-call view
 * build it through PluginWidgetUtils.createPluginWebView; the test plays the WebView engine (it
 * fetches through the page's WebViewClient and reports the page loaded) and the page's script
 * (it calls the __nicBridge interface).
 */
@RunWith(RobolectricTestRunner.class)
public class PluginPageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The demo.page plugin as PluginStore reads it from the folder written before each test.
     */
    private PluginInfo plugin;

    @Before
    public void installPlugin() throws Exception {
        // The tool-call views are kept in static maps, which outlive one test's application.
        RequestTracker.pendingTimeouts.clear();
        // Both maps are emptied before every test.
        RequestTracker.timeouts.clear();
        File dir = new File(context.getFilesDir(), "plugins/demo.page");
        // Grants food.read, voice and photo, and declares one tool, demo.add. It leaves out
        // "network", "profile.read" and "shared", which the refusal checks below depend on.
        write(new File(dir, "manifest.json"), "{\"id\":\"demo.page\",\"name\":\"Demo\",\"version\":\"1.0\","
                + "\"permissions\":[\"food.read\",\"voice\",\"photo\"],\"tools\":[{\"name\":\"demo.add\",\"description\":\"Add\"}]}");
        write(new File(dir, "index.html"), "<script src=\"js/app.js\"></script>");
        write(new File(dir, "js/app.js"), "NIC.ready()");
        // A file one level above the plugin folder, the target of the path check in
        // pageFilesComeFromThePluginFolderOnly.
        write(new File(context.getFilesDir(), "plugins/secret.txt"), "not the plugin's");
        plugin = new PluginStore(context).findById("demo.page");
    }

    @Test
    public void overlayOpensThePageWithItsLaunchAction() throws Exception {
        PluginOverlayActivity activity = openOverlay("add");
        WebView page = activity.webView;
        assertNotNull(page);
        // The page is loaded from a host named after the plugin id;
        // pageFilesComeFromThePluginFolderOnly shows the WebViewClient serving that host from the
        // plugin folder.
        assertEquals("https://" + plugin.pluginId() + "/index.html", Shadows.shadowOf(page).getLastLoadedUrl());

        // app.info answers with the launch action, the host kind and the theme; other tests also
        // read the plugin and insets from it.
        JSONObject info = call(page, "app.info", null).getJSONObject("result");
        assertEquals("add", info.getJSONObject("launch").getString("action"));
        assertTrue(info.getJSONObject("host").getBoolean("overlay"));
        // Without the "night" qualifier, the page gets the light palette.
        assertFalse(info.getJSONObject("theme").getBoolean("dark"));
        // The launch action is handed over once.
        assertEquals("", call(page, "app.info", null).getJSONObject("result").getJSONObject("launch").getString("action"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "night")
    public void nightModeGivesThePageTheDarkPalette() throws Exception {
        // Only the night qualifier on this test differs from the overlay test above, and it turns
        // theme.dark on.
        JSONObject theme = call(openOverlay("").webView, "app.info", null).getJSONObject("result").getJSONObject("theme");
        assertTrue(theme.getBoolean("dark"));
    }

    @Test
    public void tabShowsThePageAndItsEventsReachTheScreen() throws Exception {
        // The only tab is this plugin's page, so it is the WebView found on screen.
        context.getSharedPreferences("ui", 0).edit().putString("tabs", "plugin:demo.page").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView page = shownPage(activity);
        assertEquals("https://" + plugin.pluginId() + "/index.html", Shadows.shadowOf(page).getLastLoadedUrl());
        JSONObject info = call(page, "app.info", null).getJSONObject("result");
        // host.header is set for a tab page, where the overlay above reported host.overlay
        // instead.
        assertTrue(info.getJSONObject("host").getBoolean("header"));
        assertEquals(88, info.getJSONObject("insets").getInt("bottom"));

        call(page, "ui.toast", "{\"text\":\"Привет\"}");
        // The main looper is drained so that work posted by the bridge call runs before the toast
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Привет", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageOpensAPluginWithoutATabOverTheTabs() throws Exception {
        File other = new File(context.getFilesDir(), "plugins/demo.other");
        // A plugin with no tab and no permissions, which ui.openPlugin can still open.
        write(new File(other, "manifest.json"), "{\"id\":\"demo.other\",\"name\":\"Other\",\"version\":\"1.0\"}");
        context.getSharedPreferences("ui", 0).edit().putString("tabs", "plugin:demo.page").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView tab = shownPage(activity);

        // The tab page asks for the other plugin with a launch action; it opens over the tabs
        // instead of switching the route to a tab.
        call(tab, "ui.openPlugin", "{\"id\":\"demo.other\",\"action\":\"list\"}");
        ShadowLooper.idleMainLooper();
        // The WebView now found on screen is the other plugin's page, and it received the launch
        // action.
        JSONObject info = call(shownPage(activity), "app.info", null).getJSONObject("result");
        assertEquals("demo.other", info.getJSONObject("plugin").getString("id"));
        assertEquals("list", info.getJSONObject("launch").getString("action"));

        // Back closes it (the page has no history), and the tab's page shows again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("demo.page", call(shownPage(activity), "app.info", null).getJSONObject("result")
                .getJSONObject("plugin").getString("id"));
    }

    @Test
    public void tappingAPluginOnThePluginsTabOpensItsPage() throws Exception {
        context.getSharedPreferences("ui", 0).edit().putString("tabs", "plugins").apply();
        // Marked as seen before the activity is built, as in MainScreenTest.
        MainScreenHost.welcomeSeen(context);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The plugins tab alone shows no WebView.
        assertNull(findPage(activity.getWindow().getDecorView()));
        // Taps the deepest clickable node whose texts include the manifest name "Demo".
        MainScreenHost.find(compose.Composition.of(activity).getRoot(), n -> n.onClick != null && n.texts().contains("Demo")).onClick.a();
        ShadowLooper.idleMainLooper();
        assertEquals("demo.page", call(shownPage(activity), "app.info", null).getJSONObject("result")
                .getJSONObject("plugin").getString("id"));
    }

    @Test
    public void pickedPhotoReachesThePageAsBase64Jpeg() throws Exception {
        File image = new File(context.getCacheDir(), "plate.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            // A 40 × 30 JPEG written to the cache directory stands in for the picked photo.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        context.getSharedPreferences("ui", 0).edit().putString("tabs", "plugin:demo.page").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView page = shownPage(activity);
        // ui.pickPhoto waits for the picker's answer, so it runs on its own thread while this
        // thread drives the main looper.
        FutureTask<JSONObject> pick = new FutureTask<>(() -> call(page, "ui.pickPhoto", null));
        new Thread(pick).start();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = null;
        // Polls every 10 ms for up to 500 rounds, about 5 s, until the activity has started the
        // picker; if it never does, picker stays null and the next line fails.
        for (int i = 0; i < 500 && picker == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        }
        // Answers the picker with result code -1, Activity.RESULT_OK, and a file Uri of the image.
        Shadows.shadowOf(activity).receiveResult(picker.intent, -1, new Intent().setData(Uri.fromFile(image)));
        // Waits the same way, up to about 5 s, for the bridge call to return.
        for (int i = 0; i < 500 && !pick.isDone(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The reply's result is Base64 text; decoding it and reading a width of 40 shows that the
        // page got the picked image.
        byte[] jpeg = android.util.Base64.decode(pick.get(1, TimeUnit.SECONDS).getString("result"), 0);
        assertEquals(40, android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    @Test
    public void pageFilesComeFromThePluginFolderOnly() throws Exception {
        // Built directly, without any activity.
        WebView page = PluginWidgetUtils.createPluginWebView(context, plugin, new PluginStore(context), UiComponents.darkColors, "", 0, false, null);
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        String host = "https://" + plugin.pluginId();

        // A path under the plugin's host is served from the plugin folder with a script MIME type.
        WebResourceResponse script = client.shouldInterceptRequest(page, request(host + "/js/app.js"));
        assertEquals(200, script.getStatusCode());
        assertEquals("text/javascript", script.getMimeType());
        assertEquals("NIC.ready()", new String(script.getData().readAllBytes(), StandardCharsets.UTF_8));
        // /sdk/nic.js is not in the plugin folder, yet it is served as a script that mentions NIC.
        WebResourceResponse sdk = client.shouldInterceptRequest(page, request(host + "/sdk/nic.js"));
        assertEquals(200, sdk.getStatusCode());
        assertTrue(new String(sdk.getData().readAllBytes(), StandardCharsets.UTF_8).contains("NIC"));
        // A path climbing out of the plugin folder to secret.txt gets 404 even though the file
        // exists; a missing file gets 404 as well.
        assertEquals(404, client.shouldInterceptRequest(page, request(host + "/../secret.txt")).getStatusCode());
        assertEquals(404, client.shouldInterceptRequest(page, request(host + "/missing.js")).getStatusCode());
        // Without the "network" permission another host is refused, and links to it stay out.
        assertEquals(403, client.shouldInterceptRequest(page, request("https://example.com/lib.js")).getStatusCode());
        // true means the WebView does not navigate there itself, while the plugin's own pages load
        // normally.
        assertTrue(client.shouldOverrideUrlLoading(page, request("https://example.com/")));
        assertFalse(client.shouldOverrideUrlLoading(page, request(host + "/other.html")));
    }

    @Test
    public void bridgeChecksThePermissionAndKeepsEachPluginsStorage() throws Exception {
        WebView page = PluginWidgetUtils.createPluginWebView(context, plugin, new PluginStore(context), UiComponents.darkColors, "", 0, false, null);

        // The call helper here returns refusals as they come, so their "error" texts can be
        // compared; each one names the permission missing from the manifest.
        assertEquals("Нет разрешения «profile.read» в manifest.json", call(page, "profile.get", null).getString("error"));
        assertEquals("Нет разрешения «shared» в manifest.json", call(page, "shared.set", "{\"key\":\"a\",\"value\":\"1\"}").getString("error"));
        assertEquals("Неизвестный метод foo.bar", call(page, "foo.bar", null).getString("error"));

        // storage needs no permission in the manifest, and its values land in SharedPreferences
        // named "plugin_" plus the plugin id.
        assertTrue(call(page, "storage.set", "{\"key\":\"k\",\"value\":\"v\"}").getBoolean("ok"));
        assertEquals("v", call(page, "storage.get", "{\"key\":\"k\"}").getString("result"));
        assertEquals("v", context.getSharedPreferences("plugin_demo.page", 0).getString("k", null));
        // A method that reads a missing argument names itself in the error.
        assertTrue(call(page, "storage.get", null).getString("error").startsWith("storage.get: "));
    }

    @Test
    public void uiEventsReachTheOverlay() throws Exception {
        PluginOverlayActivity activity = openOverlay("");
        // The same toast path as on a tab, with the overlay as the screen.
        call(activity.webView, "ui.toast", "{\"text\":\"Привет\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("Привет", ShadowToast.getTextOfLatestToast());

        // From an overlay, ui.openPlugin starts MainActivity with the plugin id and action in the
        // same "plugin" and "plugin_action" extras that openOverlay uses, and finishes the
        // overlay.
        call(activity.webView, "ui.openPlugin", "{\"id\":\"demo.page\",\"action\":\"list\"}");
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("demo.page", started.getStringExtra("plugin"));
        assertEquals("list", started.getStringExtra("plugin_action"));
        assertTrue(activity.isFinishing());

        // Opening a plugin that is not installed fails at the bridge.
        assertEquals("Плагин «nope» не установлен", call(activity.webView, "ui.openPlugin", "{\"id\":\"nope\"}").getString("error"));
    }

    @Test
    public void asyncCallAnswersThroughThePage() throws Exception {
        WebView page = PluginWidgetUtils.createPluginWebView(context, plugin, new PluginStore(context), UiComponents.darkColors, "", 0, false, null);
        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("__nicBridge");
        ((ChatViewModel) bridge).callAsync("storage.get", "{\"key\":\"k\"}", "7");
        // The async reply comes back as script evaluated in the page, carrying the call id "7";
        // this polls up to 5 s for it. Key "k" was never set in this test's fresh application, so
        // the result is null.
        long end = System.currentTimeMillis() + 5000;
        while (Shadows.shadowOf(page).getLastEvaluatedJavascript() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertEquals("window.__nicReply && window.__nicReply(\"7\", {\"ok\":true,\"result\":null})",
                Shadows.shadowOf(page).getLastEvaluatedJavascript());
    }

    @Test
    public void toolCallRunsInTheHiddenPageAndComesBackWithTheReply() throws Exception {
        // Starts the call on the main dispatcher; it stays suspended until the page replies or the
        // call times out.
        Deferred<?> call = startToolCall();
        // The hidden page for the call is kept under the plugin id.
        WebBinding binding = RequestTracker.pendingTimeouts.get("demo.page");
        // The page loads; NIC.__runTool runs only after that.
        assertNull(Shadows.shadowOf(binding.view).getLastEvaluatedJavascript());
        loaded(binding.view);
        String script = Shadows.shadowOf(binding.view).getLastEvaluatedJavascript();
        // The script must call NIC.__runTool with the tool name, the arguments {"n":2} as a JSON
        // string escaped inside a string literal, and a call id of lowercase hex digits and
        // dashes, captured as group 1.
        Matcher run = Pattern.compile("^window\\.NIC && NIC\\.__runTool\\(\"demo\\.add\", \"\\{\\\\\"n\\\\\":2}\", \"([0-9a-f-]+)\"\\)$").matcher(script);
        assertTrue(script, run.matches());

        // The page's script answers through the bridge.
        call(binding.view, "tool.reply", "{\"id\":\"" + run.group(1) + "\",\"ok\":true,\"text\":\"added\"}");
        ShadowLooper.idleMainLooper();
        // The reply's text becomes the tool result, with an empty second field and true for
        // success.
        assertEquals(new ToolResult("added", "", true), call.getCompleted());

        // The hidden page is kept for the next call, then dropped after 180 s.
        ShadowLooper.idleMainLooper(179, TimeUnit.SECONDS);
        assertTrue(RequestTracker.pendingTimeouts.containsKey("demo.page"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(RequestTracker.pendingTimeouts.containsKey("demo.page"));
    }

    @Test
    public void toolCallWithoutReplyEndsAfterNinetySeconds() throws Exception {
        Deferred<?> call = startToolCall();
        loaded(RequestTracker.pendingTimeouts.get("demo.page").view);
        // With no reply, the call is still pending at 89 s, and at 91 s it has ended with a
        // failure naming the plugin by its manifest name "Demo".
        ShadowLooper.idleMainLooper(89, TimeUnit.SECONDS);
        assertFalse(call.isCompleted());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(new ToolResult("", "Demo не ответил — попробуй ещё раз", false), call.getCompleted());
        // Nothing is left waiting in PendingCallbacks after the timeout.
        assertTrue(PendingCallbacks.pending.isEmpty());
    }

    @Test
    public void hiddenPageCannotListen() throws Exception {
        startToolCall();
        WebView hidden = RequestTracker.pendingTimeouts.get("demo.page").view;
        // voice.listen waits for the screen, so it is called from another thread, as WebView does.
        FutureTask<String> listen = new FutureTask<>(() -> ((ChatViewModel) Shadows.shadowOf(hidden)
                .getJavascriptInterface("__nicBridge")).call("voice.listen", null));
        new Thread(listen).start();
        // Polls up to 5 s while the main looper runs, so the bridge can reach the screen side and
        // answer.
        long end = System.currentTimeMillis() + 5000;
        while (!listen.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // The hidden page is refused with an error rather than left waiting.
        assertEquals("Открой плагин, чтобы говорить", new JSONObject(listen.get(1, TimeUnit.SECONDS)).getString("error"));
    }

    /** The plugin page on screen. */
    private static WebView shownPage(android.app.Activity activity) {
        // Fails the test when no WebView is on screen.
        WebView page = findPage(activity.getWindow().getDecorView());
        assertNotNull(page);
        return page;
    }

    private static WebView findPage(android.view.View view) {
        // Searches depth first in child order and returns the first WebView found, without
        // searching inside it.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findPage(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private PluginOverlayActivity openOverlay(String action) {
        // The "plugin" and "plugin_action" extras name the plugin and the launch action, which
        // app.info hands back once.
        Intent intent = new Intent(context, PluginOverlayActivity.class)
                .putExtra("plugin", "demo.page").putExtra("plugin_action", action);
        // Runs setup and drains the looper so the page exists before the test reads
        // activity.webView.
        PluginOverlayActivity activity = Robolectric.buildActivity(PluginOverlayActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** An assistant tool call, started on the main thread as AssistantService starts it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Deferred<?> startToolCall() throws Exception {
        JSONObject args = new JSONObject().put("n", 2);
        // Kotlin's async is called from Java: the lambda forwards the coroutine's continuation to
        // the suspending sendRequest, with a raw cast because the lambda's continuation type
        // cannot be named here.
        Deferred<?> call = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> RequestTracker.INSTANCE.sendRequest(context, plugin, "demo.add", args, (kotlin.coroutines.Continuation) continuation));
        // Running the main looper once lets the coroutine start and create the hidden page before
        // the test looks it up.
        ShadowLooper.idleMainLooper();
        return call;
    }

    /** The engine's report that the page has loaded. */
    private static void loaded(WebView page) {
        // Reports the last loaded URL as finished, which is what lets the pending tool script run.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, Shadows.shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
    }

    private static JSONObject call(WebView page, String method, String json) throws Exception {
        // Unlike FoodBridgeTest's helper, this one does not assert "ok", so tests can read
        // refusals.
        ChatViewModel bridge = (ChatViewModel) Shadows.shadowOf(page).getJavascriptInterface("__nicBridge");
        return new JSONObject(bridge.call(method, json));
    }

    private static WebResourceRequest request(String url) {
        // Only the URL varies; every request is a GET for the main frame, with no headers and no
        // gesture.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static void write(File file, String text) throws Exception {
        // Creates missing folders, such as js/ under the plugin folder.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
