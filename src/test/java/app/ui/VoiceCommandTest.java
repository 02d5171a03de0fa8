/*
 * Drives the voice command card end to end under Robolectric. Each test points the app's "ai" and
 * "speech" preferences at local hosts and, when it needs one, registers a speech recognition
 * service so the card uses the platform recognizer. It then opens VoiceActivity and plays
 * recognizer callbacks, queued microphone audio or taps. The card is read back as the text dump of
 * its composition. Work on the app's own threads is awaited by polling that dump while draining
 * the main looper, so no assertion relies on a single idle pass. The card, both hosts and the fake
 * microphone are fresh for every test.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.webkit.WebView;

import com.sollatra.nidots.Microphone;
import com.sollatra.nidots.VoiceActivity;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import compose.Composition;

/** The voice command card (VoiceActivity, as the voice widget opens it) and the speech engines behind it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandTest {
    /**
     * The Robolectric application; its shared preferences and granted permissions are what the app
     * reads, so writing them here configures the card.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private hosts.AiHost ai;
    private hosts.WhisperModelHost models;
    /**
     * Kept so tearDown can destroy the card that open() built; stays null in tests that never call
     * open().
     */
    private ActivityController<VoiceActivity> card;

    @Before
    public void setUp() throws Exception {
        // Must run before any AudioRecord exists: it empties the fake microphone queue, so the
        // Whisper tests hear only what Microphone.say queues.
        Microphone.install();
        ai = new hosts.AiHost();
        models = new hosts.WhisperModelHost();
        // commit() writes synchronously, so the URL and key are in place before any card is
        // opened.
        context.getSharedPreferences("ai", 0).edit().putString("url", ai.url()).putString("key", "test-key").commit();
        // failedDownloadReportsTheServerAnswer rewrites this URL to get an error answer from the
        // same host.
        context.getSharedPreferences("speech", 0).edit().putString("model_url", models.url()).commit();
        // Granted by default; the permission tests deny it again before opening the card.
        Shadows.shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // card is null when open() was never called, as in the main screen and download tests,
        // which destroy their own controller.
        if (card != null) card.destroy();
        ai.stop();
        models.stop();
    }

    /** The phone's recognizer hears a command: the card shows the words, and the assistant's answer opens the chat. */
    @Test
    public void spokenCommandGoesToTheAssistant() throws Exception {
        // With a recognition service registered, the card listens through the platform
        // SpeechRecognizer instead of the microphone.
        installRecognizer();
        VoiceActivity activity = open();
        assertTrue(screen(activity).contains("СЛУШАЮ"));
        // The shadow of the recognizer the card created on opening; its trigger methods call the
        // card's listener directly.
        ShadowSpeechRecognizer recognizer = Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // Partial words reach the screen after one main-looper pass, with no network involved.
        recognizer.triggerOnPartialResults(results("как дела"));
        ShadowLooper.idleMainLooper();
        assertTrue(screen(activity).contains("как дела"));
        // Final results start the assistant request; the test expects the local AI host to answer
        // "Ответ: " followed by the words.
        recognizer.triggerOnResults(results("как дела"));
        await(activity, "Ответ: как дела");
        // The recognizer is released once the command is final.
        assertTrue(recognizer.isDestroyed());
    }

    /**
     * The assistant runs the command through a plugin's tool (its hidden page answers): the card
     * shows the plugin's answer under its name, is done, and closes itself 3.5 s later.
     */
    @Test
    public void commandRunsThroughAPluginTool() throws Exception {
        // The static RequestTracker maps are cleared so a binding left by an earlier test is not
        // picked up by the polling loop below.
        RequestTracker.pendingTimeouts.clear();
        RequestTracker.timeouts.clear();
        // A plugin whose manifest declares the tool demo.add; index.html is the page that answers
        // the tool call.
        File dir = new File(context.getFilesDir(), "plugins/demo.page");
        dir.mkdirs();
        Files.write(new File(dir, "manifest.json").toPath(), ("{\"id\":\"demo.page\",\"name\":\"Demo\",\"version\":\"1.0\","
                + "\"tools\":[{\"name\":\"demo.add\",\"description\":\"Add\"}]}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "index.html").toPath(), "<p>demo</p>".getBytes(StandardCharsets.UTF_8));
        installRecognizer();
        VoiceActivity activity = open();
        // The command starts with the tool's name.
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results("demo.add сахар 5 грамм"));
        WebBinding binding = null;
        // Polls up to 500 × 20 ms, about 10 s, for the page binding keyed by the plugin id; if it
        // never appears, binding stays null and the next line throws.
        for (int i = 0; i < 500 && binding == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            binding = RequestTracker.pendingTimeouts.get("demo.page");
        }
        WebView page = binding.view;
        // Robolectric never finishes a page load on its own, so the test reports it to the page's
        // WebViewClient; only after that is the tool call evaluated on the page.
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, Shadows.shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        // The tool call is the last script evaluated on the page and ends with a quoted id of hex
        // digits and dashes followed by ")"; group 1 captures that id.
        Matcher run = Pattern.compile("\"([0-9a-f-]+)\"\\)$").matcher(Shadows.shadowOf(page).getLastEvaluatedJavascript());
        // The reply goes through the page's __nicBridge interface as the page's script would send
        // it, with the captured id so the app can match it to the call.
        assertTrue(run.find());
        ((ChatViewModel) Shadows.shadowOf(page).getJavascriptInterface("__nicBridge"))
                .call("tool.reply", "{\"id\":\"" + run.group(1) + "\",\"ok\":true,\"text\":\"Добавлено: сахар 5 г\"}");
        await(activity, "Добавлено: сахар 5 г");
        // ГОТОВО marks the finished command and DEMO is the plugin's name "Demo" in capitals.
        assertTrue(screen(activity).contains("ГОТОВО"));
        assertTrue(screen(activity).contains("DEMO"));
        // Advances the main looper clock by 3.5 s, so the card's delayed close runs without real
        // waiting.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    /** The main screen's AI button opens the same card over the screen, listening. */
    @Test
    public void aiButtonOpensTheCard() throws Exception {
        MainScreenHost.welcomeSeen(context);
        installRecognizer();
        MainScreenHost host = new MainScreenHost();
        // The card opens from the main screen, not through open(), so card stays null and the
        // controller is destroyed by hand below.
        host.tap("ИИ");
        assertTrue(host.shows("СЛУШАЮ"));
        assertTrue(ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        host.controller.destroy();
    }

    /** The card thinks while the assistant works; when the assistant can't be reached, it fails with the reason. */
    @Test
    public void unreachableAssistantFailsTheCommand() throws Exception {
        installRecognizer();
        // A loopback socket with a backlog of 1 that nothing accepts on yet, so the assistant
        // request stays pending while the card shows "ДУМАЮ"; try-with-resources closes it at the
        // end.
        try (ServerSocket silent = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // Replaces the AI URL from setUp with the silent port, for this test only.
            context.getSharedPreferences("ai", 0).edit().putString("url", "http://127.0.0.1:" + silent.getLocalPort()).commit();
            VoiceActivity activity = open();
            Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results("добавь сахар"));
            ShadowLooper.idleMainLooper();
            assertTrue(screen(activity).contains("ДУМАЮ"));
            // the assistant's server hangs up on every request without an answer
            new Thread(() -> {
                // accept() throws once the socket is closed at the end of the try block, which is
                // this thread's only way out of the loop.
                try {
                    while (true) silent.accept().close();
                } catch (java.io.IOException closed) {
                }
            }).start();
            // The failure text appears only after the server drops the connection.
            await(activity, "НЕ ВЫШЛО");
        }
    }

    /** With the Whisper model downloaded and no recognizer on the phone, the card listens to the microphone. */
    @Test
    public void whisperTranscribesTheMicrophone() throws Exception {
        new ResetStateAction(context, false).invoke();
        File model = WhisperModelStore.getModelFile(context);
        // Waits up to 200 × 20 ms, about 4 s, for the model file; no recognizer is registered in
        // this test, so the card has to record through Whisper.
        for (int i = 0; i < 200 && !model.isFile(); i++) Thread.sleep(20);
        VoiceActivity activity = open();
        // say() reads the downloaded model file, so it must come after the wait above.
        Microphone.say(context, "привет");
        await(activity, "Ответ: привет");
    }

    /** Nothing heard (the recognizer ends without words) fails with the hint to try again. */
    @Test
    public void silenceAsksToTryAgain() throws Exception {
        installRecognizer();
        VoiceActivity activity = open();
        // ERROR_NO_MATCH is the recognizer ending without any words.
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        ShadowLooper.idleMainLooper();
        String screen = screen(activity);
        assertTrue(screen.contains("НЕ ВЫШЛО"));
        assertTrue(screen.contains("Ничего не услышала"));
    }

    /** Without the microphone permission the card asks for it; a refusal fails with what to allow. */
    @Test
    public void refusedMicrophoneFailsTheCommand() throws Exception {
        // Takes back the permission setUp granted, so opening the card has to request it.
        Shadows.shadowOf((Application) context).denyPermissions(Manifest.permission.RECORD_AUDIO);
        installRecognizer();
        VoiceActivity activity = open();
        // The card requests the permission while it is opening, so the request is already
        // recorded.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // No dialog appears under Robolectric, so the test answers with the card's own request
        // code and a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertTrue(screen(activity).contains("Разреши доступ к микрофону, чтобы диктовать"));
    }

    /** Allowed after the card asks, the microphone starts the recognizer. */
    @Test
    public void grantedMicrophoneStartsListening() throws Exception {
        Shadows.shadowOf((Application) context).denyPermissions(Manifest.permission.RECORD_AUDIO);
        installRecognizer();
        VoiceActivity activity = open();
        // No recognizer exists until the permission arrives.
        assertEquals(null, ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // The grant is recorded before the callback, so the permission state matches the
        // PERMISSION_GRANTED result.
        Shadows.shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        assertTrue(screen(activity).contains("СЛУШАЮ"));
    }

    /** "Отмена" while listening drops the recognizer and closes the card. */
    @Test
    public void cancelClosesTheCard() throws Exception {
        installRecognizer();
        VoiceActivity activity = open();
        // Taken before the tap, because the tap destroys it.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        tap(activity, "ОТМЕНА");
        assertTrue(Shadows.shadowOf(recognizer).isDestroyed());
        assertTrue(activity.isFinishing());
    }

    /** "Готово" stops the microphone: Whisper transcribes what was said so far. */
    @Test
    public void doneStopsTheRecording() throws Exception {
        new ResetStateAction(context, false).invoke();
        File model = WhisperModelStore.getModelFile(context);
        for (int i = 0; i < 200 && !model.isFile(); i++) Thread.sleep(20);
        // prefer_whisper makes the card record through Whisper even though a recognizer is
        // registered on the next line.
        context.getSharedPreferences("speech", 0).edit().putBoolean("prefer_whisper", true).commit();
        installRecognizer();
        VoiceActivity activity = open();
        // Nothing has been queued in the microphone, so Whisper gets only silence and reports that
        // it heard nothing.
        tap(activity, "ГОТОВО");
        await(activity, "Ничего не услышала");
        // A failed command keeps the card open, unlike the finished command in
        // commandRunsThroughAPluginTool, which closes after 3.5 s.
        assertFalse(activity.isFinishing());
    }

    /** In settings the Whisper row downloads the model from its host; then it can be preferred and deleted. */
    @Test
    public void settingsDownloadPreferAndDeleteTheModel() throws Exception {
        MainScreenHost.welcomeSeen(context);
        installRecognizer();
        MainScreenHost host = new MainScreenHost();
        // Runs the click action of the first node that matches this predicate; afterwards the
        // screen has to show the Whisper row tapped below.
        MainScreenHost.find(host.root(), n -> n.onClick instanceof BooleanStateAction
                && ((BooleanStateAction) n.onClick).kind == 3).onClick.a();
        MainScreenHost.idle();
        host.tap("Whisper в приложении");
        // Polls up to about 10 s for the download to finish, which shows as the "Всегда через
        // Whisper" row.
        for (int i = 0; i < 500 && !host.shows("Всегда через Whisper"); i++) {
            Thread.sleep(20);
            MainScreenHost.idle();
        }
        assertTrue(WhisperModelStore.isModelDownloaded(context));
        host.tap("Всегда через Whisper");
        assertTrue(WhisperModelStore.isWhisperPreferred(context));
        assertTrue(host.shows("Работает: Whisper в приложении"));
        // Deleting the model also removes the preference row, since that row needs a downloaded
        // model.
        host.tap("УДАЛИТЬ МОДЕЛЬ WHISPER (57 МБ)");
        assertFalse(WhisperModelStore.isModelDownloaded(context));
        assertFalse(host.shows("Всегда через Whisper"));
        host.controller.destroy();
    }

    /** A model the host can't give leaves no file and says why. */
    @Test
    public void failedDownloadReportsTheServerAnswer() throws Exception {
        // Changing ".bin" to ".txt" asks the model host for a file the test expects it to answer
        // with 404.
        context.getSharedPreferences("speech", 0).edit().putString("model_url", models.url().replace(".bin", ".txt")).commit();
        new ResetStateAction(context, false).invoke();
        // modelState holds no value until the download ends; this polls up to about 4 s for it.
        for (int i = 0; i < 200 && WhisperModelStore.modelState.getValue() == null; i++) Thread.sleep(20);
        assertEquals("Не скачалось: сервер ответил 404", WhisperModelStore.modelState.getValue());
        assertFalse(WhisperModelStore.isModelDownloaded(context));
        // The partial download file must not be left behind after a failure.
        assertFalse(new File(context.getFilesDir(), "whisper/ggml-base-q5_1.bin.part").exists());
    }

    /** The voice widget's tap: VoiceActivity with its card. */
    private VoiceActivity open() {
        // setup() creates, starts and resumes the activity; the controller is kept in card for
        // tearDown.
        card = Robolectric.buildActivity(VoiceActivity.class).setup();
        return card.get();
    }

    private void installRecognizer() {
        // Recognition services are found by an intent filter for
        // RecognitionService.SERVICE_INTERFACE; addServiceIfNotPresent makes a repeated call
        // harmless.
        ComponentName service = new ComponentName("com.google.android.googlequicksearchbox",
                "com.google.android.voicesearch.serviceapi.GoogleRecognitionService");
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    private static Bundle results(String text) {
        Bundle bundle = new Bundle();
        // RESULTS_RECOGNITION holds a list of candidates; exactly one is given.
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        return bundle;
    }

    private static String screen(VoiceActivity activity) {
        return Composition.of(activity).dump();
    }

    private static void tap(VoiceActivity activity, String text) {
        // Throws NullPointerException when no clickable node carries the text.
        y0.G_2 node = find(Composition.of(activity).getRoot(), text);
        node.onClick.a();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth first with children before the node itself, so the innermost clickable node carrying
     * the text is returned before any of its ancestors; nodes without a click action are skipped.
     */
    private static y0.G_2 find(y0.G_2 node, String text) {
        for (y0.G_2 child : node.children) {
            y0.G_2 found = find(child, text);
            if (found != null) return found;
        }
        return node.onClick != null && node.texts().contains(text) ? node : null;
    }

    /** Lets the app's threads (recording, transcription, network) work until the screen shows text. */
    private static void await(VoiceActivity activity, String text) throws InterruptedException {
        // At most 500 × 20 ms, about 10 s, of real time; each pass also drains the main looper so
        // results posted by worker threads are drawn.
        for (int i = 0; i < 500 && !screen(activity).contains(text); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // On failure the message is the whole screen dump.
        assertTrue(screen(activity), screen(activity).contains(text));
    }
}
