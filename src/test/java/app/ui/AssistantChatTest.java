/*
 * Exercises the assistant chat end to end through MainScreenHost, which composes the main screen,
 * finds nodes, taps them and idles the looper. setUp points the ai prefs at a local AiHost and
 * marks the welcome pages seen. The checks cover sending and showing answers, threads kept in
 * ChatStore, a cancelled turn, history, dictation through Robolectric's speech recognizer, and the
 * settings' connection check.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import androidx.compose.runtime.MutableState;

import hosts.AiHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import y0.G_2;

/**
 * The assistant's chat as a person uses it from the main screen: the AI button opens the voice
 * card, its "Чат" the chat; the answers come from the AI service's stand-in, which the "url"
 * setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantChatTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AiHost ai;
    private MainScreenHost host;

    @Before
    public void setUp() throws Exception {
        ai = new AiHost();
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("url", ai.url()).putString("key", "sk-test").commit();
        // Each test then starts from the main screen rather than from the welcome pages.
        MainScreenHost.welcomeSeen(context);
    }

    @After
    public void tearDown() {
        ai.stop();
    }

    @Test
    public void sendsAMessageAndShowsTheAnswer() throws Exception {
        openChat();
        send("Сколько белка в яйце?");
        assertTrue(host.shows("Сколько белка в яйце?"));
        assertTrue(host.shows("Ответ: Сколько белка в яйце?"));
        // The thread is kept, titled by what the person asked.
        ChatThread thread = (ChatThread) new ChatStore(context).loadThreads().get(0);
        // loadThreads lists the newest thread first, so get(0) is the one just made, titled by the
        // question.
        assertEquals("Сколько белка в яйце?", thread.title);
        // The two messages are the question and its answer.
        assertEquals(2, thread.messages.size());
        // ✕ closes the assistant.
        host.tap("✕");
        assertFalse(host.shows("Ответ: Сколько белка в яйце?"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTurnCancelledWithTheChatKeepsTheQuestionWithNoAnswer() throws Exception {
        // P.b_2.p's results are cast through Object to MutableState. The list holds one message
        // from the person, a question with no answer yet.
        MutableState<List<ChatMessage>> messages = (MutableState<List<ChatMessage>>) (Object) P.b_2.p(
                Collections.singletonList(new ChatMessage(true, "Вопрос", null, false, 4)));
        MutableState<String> threadId = (MutableState<String>) (Object) P.b_2.p("t1");
        MutableState<Boolean> typing = (MutableState<Boolean>) (Object) P.b_2.p(Boolean.TRUE);
        // The turn is invoked directly as a coroutine body with the scope runBlocking gives it.
        WidgetRefresher turn = new WidgetRefresher(context, new ChatStore(context), messages, threadId, typing);
        // The chat's scope is cancelled (the chat closed) while the turn runs.
        assertThrows(CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> {
                    // The job is cancelled before invoke, so the turn runs inside a scope that is
                    // already cancelled and ends with CancellationException.
                    JobKt.getJob(scope.getCoroutineContext()).cancel(null);
                    return turn.invoke(scope, continuation);
                }));
        // Only the question is stored under t1: the thread was saved, but no answer was added to
        // it.
        List saved = new ChatStore(context).getMessages("t1");
        assertEquals(1, saved.size());
        assertEquals("Вопрос", ((ChatMessage) saved.get(0)).text);
    }

    @Test
    public void reopensAndDeletesPastThreads() throws Exception {
        openChat();
        send("Первый вопрос");
        // Новый starts an empty thread, so the first answer leaves the screen.
        host.tap(label("Новый"));
        assertFalse(host.shows("Ответ: Первый вопрос"));
        send("Второй вопрос");
        host.tap(label("История"));
        // History lists both threads by their titles, which are their first questions.
        assertTrue(host.shows("Первый вопрос"));
        assertTrue(host.shows("Второй вопрос"));
        // A past thread opens with its messages, and the chat goes on in it.
        host.tap("Первый вопрос");
        assertTrue(host.shows("Ответ: Первый вопрос"));
        // Opening the first thread replaces the shown messages, so the second thread's question is
        // gone.
        assertFalse(host.shows("Второй вопрос"));
        send("Ещё");
        // Four messages: the reopened thread's two plus the new question and its answer. Being the
        // latest updated, it is now first in the list.
        assertEquals(4, ((ChatThread) new ChatStore(context).loadThreads().get(0)).messages.size());
        // ✕ on a row deletes that thread.
        host.tap(label("История"));
        // The history row is found by its click action's settings title, and the ✕ is looked for
        // inside that row only.
        G_2 row = MainScreenHost.find(host.root(), n -> n.onClick instanceof ValueDispatchAction
                && ((ValueDispatchAction) n.onClick).settings.title.equals("Второй вопрос"));
        host.clickableIn(row, "✕").onClick.a();
        MainScreenHost.idle();
        assertFalse(host.shows("Второй вопрос"));
        List threads = new ChatStore(context).loadThreads();
        assertEquals(1, threads.size());
        assertEquals("Первый вопрос", ((ChatThread) threads.get(0)).title);
    }

    @Test
    public void dictatesAMessage() throws Exception {
        // Grants RECORD_AUDIO and registers a package offering
        // RecognitionService.SERVICE_INTERFACE, so the app finds a recognizer to use.
        Shadows.shadowOf((Application) context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName service = new ComponentName("com.google.android.googlequicksearchbox", "GoogleRecognitionService");
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        openChat();
        // The microphone is the input row's button while the field is empty.
        G_2 microphone = MainScreenHost.find(host.root(), n -> n.onClick instanceof StartSpeechAction);
        assertNotNull(microphone);
        // The click is run directly, then idle lets the start of listening run.
        microphone.onClick.a();
        MainScreenHost.idle();
        // getLatestSpeechRecognizer gives the recognizer the app created on that click.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // Partial results are shown while listening, before anything is sent.
        Shadows.shadowOf(recognizer).triggerOnPartialResults(results("какая норма"));
        MainScreenHost.idle();
        assertTrue(host.shows("какая норма"));
        // Final results are sent as a message, so the host's answer to the full phrase appears.
        Shadows.shadowOf(recognizer).triggerOnResults(results("какая норма воды"));
        await(() -> host.shows("Ответ: какая норма воды"));
        assertTrue(host.shows("какая норма воды"));
    }

    @Test
    public void aMessageWithoutAKeyGetsTheReason() throws Exception {
        // With no key the send fails, and the chat shows the reason after "Не получилось ответить:
        // ".
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().remove("key").commit();
        openChat();
        send("Привет");
        assertTrue(host.shows("Не получилось ответить: Добавь API-ключ в настройках"));
    }

    @Test
    public void settingsCheckTheConnection() throws Exception {
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().remove("key").commit();
        // Settings are opened from the main screen, not from the chat, so the host is built here
        // without openChat.
        host = new MainScreenHost();
        // The settings button is the node whose click is a BooleanStateAction of kind 3.
        MainScreenHost.find(host.root(), n -> n.onClick instanceof BooleanStateAction
                && ((BooleanStateAction) n.onClick).kind == 3).onClick.a();
        MainScreenHost.idle();
        // The key field is found by its upper-cased label together with a non-null onValueChange.
        G_2 key = MainScreenHost.find(host.root(), n -> label("API-ключ").equals(n.text) && n.onValueChange != null);
        // onValueChange.l feeds the key text as if it were typed.
        key.onValueChange.l("sk-test");
        MainScreenHost.idle();
        host.tap(label("Проверить соединение"));
        // The host answers the check with "работает", shown after the app's prefix.
        await(() -> host.shows("Работает · ответ: работает"));
        // A key the service refuses: its reason shows.
        key = MainScreenHost.find(host.root(), n -> label("API-ключ").equals(n.text) && n.onValueChange != null);
        key.onValueChange.l(AiHost.BAD_KEY);
        MainScreenHost.idle();
        host.tap(label("Проверить соединение"));
        await(() -> host.shows("Неверный API-ключ: Authentication Fails, Your api key is invalid"));
        // The web search switch is kept in the same settings.
        host.tap("Плагины ищут данные в интернете");
        // Reading with a default of true shows that tapping the switch text wrote false.
        assertFalse(context.getSharedPreferences("ai", Context.MODE_PRIVATE).getBoolean("web_search", true));
    }

    /** The main screen's AI button, then the voice card's way to the chat. */
    private void openChat() {
        host = new MainScreenHost();
        // The AI button is the node whose click is a StateResetAction.
        MainScreenHost.find(host.root(), n -> n.onClick instanceof StateResetAction).onClick.a();
        MainScreenHost.idle();
        host.tap(label("Чат"));
        // The upper-cased История shows that the chat, not the voice card, is now open.
        assertTrue(host.shows(label("История")));
    }

    /** Types text into the message field and sends it; waits for the answer. */
    private void send(String text) throws Exception {
        // The message field is the TextField whose parent's texts include the Сообщение
        // placeholder.
        G_2 field = MainScreenHost.find(host.root(), n -> "TextField".equals(n.kind) && n.parent != null
                && n.parent.texts().contains("Сообщение"));
        field.onValueChange.l(text);
        MainScreenHost.idle();
        // → sends the text just typed.
        host.tap("→");
        // While the assistant answers, the microphone (the empty field's button) is disabled.
        await(() -> MainScreenHost.find(host.root(), n -> n.onClick instanceof StartSpeechAction) != null);
    }

    /** A label as the UI kit writes it (upper case). */
    private static String label(String text) {
        return text.toUpperCase(UiComponents.locale);
    }

    /**
     * Polls every 5 ms for up to ten seconds, idling the main looper each time, then asserts, so a
     * timeout fails here.
     */
    private static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds recognizer results holding the one phrase under SpeechRecognizer.RESULTS_RECOGNITION.
     */
    private static Bundle results(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(text)));
        return results;
    }
}
