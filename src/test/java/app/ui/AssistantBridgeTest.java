/*
 * Drives ChatViewModel.call the way a plugin page would. setUp points the ai prefs at a local
 * AiHost, writes a small plugin with the ai permission and one tool under the app's files, and
 * builds its page with createPluginWebView. Each test takes the "__nicBridge" interface from the
 * page's shadow and parses the JSON string it returns: results come under "result", failures under
 * "error". The command test also plays the plugin's hidden page, answering the tool call through
 * that page's own bridge.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import app.plugin.ui.PluginWidgetUtils;
import app.plugins.PluginStore;

import hosts.AiHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The plugin bridge's ai.* methods as a plugin page calls them (ChatViewModel, made by
 * createPluginWebView), against the AI service's stand-in, which the "url" setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantBridgeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AiHost ai;
    private WebView page;

    @Before
    public void setUp() throws Exception {
        // RequestTracker's maps are static and outlive a test. Clearing them keeps a hidden page
        // left from an earlier test from satisfying waitForToolPage.
        RequestTracker.pendingTimeouts.clear();
        RequestTracker.timeouts.clear();
        ai = new AiHost();
        // commit() has finished writing the address and key before the page and its bridge are
        // built.
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("url", ai.url()).putString("key", "sk-test").commit();
        File dir = new File(context.getFilesDir(), "plugins/demo.ai");
        // demo.add, under the id demo.ai, is the tool the command test expects the assistant to
        // call.
        write(new File(dir, "manifest.json"), "{\"id\":\"demo.ai\",\"name\":\"Demo\",\"version\":\"1.0\",\"permissions\":[\"ai\"],"
                + "\"tools\":[{\"name\":\"demo.add\",\"description\":\"Добавить\"}]}");
        write(new File(dir, "index.html"), "<script>NIC.ready()</script>");
        // findById looks the plugin up by the id in the manifest just written.
        PluginInfo plugin = new PluginStore(context).findById("demo.ai");
        page = PluginWidgetUtils.createPluginWebView(context, plugin, new PluginStore(context), UiComponents.darkColors, "", 0, false, null);
    }

    @After
    public void tearDown() {
        // Stops the local server so the next test's AiHost starts fresh.
        ai.stop();
    }

    @Test
    public void completeAnswersThePrompt() throws Exception {
        JSONObject reply = call("ai.complete", "{\"prompt\":\"Сколько белка в яйце?\",\"system\":\"Коротко\"}");
        // The host answers with the prompt after "Ответ: ", which shows the prompt reached it
        // unchanged.
        assertEquals("Ответ: Сколько белка в яйце?", reply.getString("result"));
    }

    @Test
    public void searchGivesTheSitesItFound() throws Exception {
        JSONArray hits = call("ai.search", "{\"query\":\"калорийность гречки\"}").getJSONArray("result");
        // Six is the number of hits the host gives per search, so the count shows none were
        // dropped.
        assertEquals(6, hits.length());
        JSONObject first = hits.getJSONObject(0);
        // The site is the address's host without "www."; the text joins snippet and summary.
        assertEquals("example.org", first.getString("site"));
        assertEquals("калорийность гречки — источник 1", first.getString("title"));
        assertEquals("Что известно про «калорийность гречки», источник 1\nКратко: калорийность гречки", first.getString("text"));
    }

    @Test
    public void searchFollowsTheSettingsWebSearchSwitch() throws Exception {
        // With web_search false the call is refused in the app: ai.searches stays 0, so no request
        // reached the host.
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putBoolean("web_search", false).commit();
        assertEquals("Поиск в интернете выключен в настройках", call("ai.search", "{\"query\":\"x\"}").getString("error"));
        assertEquals(0, ai.searches.get());
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putBoolean("web_search", true).commit();
        // Turning the switch back on lets the same kind of query through, with the host's six
        // hits.
        assertEquals(6, call("ai.search", "{\"query\":\"x\"}").getJSONArray("result").length());
    }

    @Test
    public void commandRunsThePluginsToolAndReportsIt() throws Exception {
        // The page calls on its own thread; the tool runs in the plugin's hidden page on the main one.
        FutureTask<String> command = new FutureTask<>(() -> bridge().call("ai.command", "{\"text\":\"запусти demo.add\"}"));
        // ai.command blocks its thread until the tool replies, so it runs on a worker while this
        // thread idles the main looper for the hidden page.
        new Thread(command).start();
        // The hidden page for demo.ai appears in RequestTracker.pendingTimeouts once the bridge
        // has started running the tool.
        WebBinding binding = waitForToolPage();
        // Robolectric does not finish page loads by itself, so the test fires onPageFinished with
        // the last loaded URL to let the tool run.
        Shadows.shadowOf(binding.view).getWebViewClient().onPageFinished(binding.view, Shadows.shadowOf(binding.view).getLastLoadedUrl());
        long end = System.currentTimeMillis() + 10000;
        // Loops until some JavaScript has been evaluated or ten seconds pass. Idling the looper
        // each time lets posted main-thread work run.
        while (Shadows.shadowOf(binding.view).getLastEvaluatedJavascript() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // The evaluated script calls __runTool with the tool name, its arguments as a JSON string
        // and a request id of hex digits and dashes. The id is captured for the reply.
        Matcher run = Pattern.compile("__runTool\\(\"demo\\.add\", \"\\{}\", \"([0-9a-f-]+)\"\\)")
                .matcher(Shadows.shadowOf(binding.view).getLastEvaluatedJavascript());
        assertTrue(run.find());
        ((ChatViewModel) Shadows.shadowOf(binding.view).getJavascriptInterface("__nicBridge"))
                .call("tool.reply", "{\"id\":\"" + run.group(1) + "\",\"ok\":true,\"text\":\"добавлено\"}");
        // tool.reply with that id and ok true completes the pending call, which unblocks the
        // worker's ai.command and lets its JSON be parsed.
        JSONObject result = new JSONObject(waitFor(command)).getJSONObject("result");
        assertEquals("запусти demo.add", result.getString("heard"));
        // The reply comes from the host's answer. Each entry in calls records the tool, the plugin
        // that owns it and the text the page replied with.
        assertEquals("Сделано", result.getString("reply"));
        JSONObject call = result.getJSONArray("calls").getJSONObject(0);
        assertEquals("demo.add", call.getString("tool"));
        assertEquals("demo.ai", call.getString("plugin"));
        assertTrue(call.getBoolean("ok"));
        assertEquals("добавлено", call.getString("text"));
    }

    @Test
    public void errorsReachThePageAsTheirMessages() throws Exception {
        // Web search goes to DeepSeek's address only.
        String other = "http://127.0.0.1:1/v1";
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("url", other).commit();
        assertEquals("Поиск работает только с DeepSeek API", call("ai.search", "{\"query\":\"x\"}").getString("error"));
        // No key: nothing is sent.
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("url", ai.url()).putString("key", " ").commit();
        // A key of a single space counts as no key.
        assertEquals("Добавь API-ключ в настройках", call("ai.complete", "{\"prompt\":\"x\"}").getString("error"));
        // A refused key: the service's own message follows the app's.
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("key", AiHost.BAD_KEY).commit();
        // The app's own text comes first, then, after a colon, the message the host sends for
        // BAD_KEY.
        assertEquals("Неверный API-ключ: Authentication Fails, Your api key is invalid",
                call("ai.command", "{\"text\":\"привет\"}").getString("error"));
        // A blank command is refused before any request.
        assertEquals("Скажи или напиши команду", call("ai.command", "{\"text\":\"  \"}").getString("error"));
    }

    /**
     * This is the interface createPluginWebView added to the page under "__nicBridge".
     */
    private ChatViewModel bridge() {
        return (ChatViewModel) Shadows.shadowOf(page).getJavascriptInterface("__nicBridge");
    }

    private JSONObject call(String method, String json) throws Exception {
        return new JSONObject(bridge().call(method, json));
    }

    /**
     * Returns null if ten seconds pass without the hidden page, and the test then fails where
     * binding is first used.
     */
    private static WebBinding waitForToolPage() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!RequestTracker.pendingTimeouts.containsKey("demo.ai") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return RequestTracker.pendingTimeouts.get("demo.ai");
    }

    /**
     * Idles the main looper while waiting, since finishing the command needs main-thread work. get
     * then waits at most one more second and throws on timeout.
     */
    private static String waitFor(FutureTask<String> task) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        return task.get(1, TimeUnit.SECONDS);
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
