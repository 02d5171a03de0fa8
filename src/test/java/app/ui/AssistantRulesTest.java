/*
 * Tests AssistantService and ChatStore against a JDK HttpServer on a loopback port picked at
 * setUp. The handler records the request path and JSON body in path and sent, and answers with the
 * current code and answer, which each test sets before calling. The ai prefs point at this server
 * with key sk-test. run blocks on a suspending service call, and error catches the AppException
 * and returns its message.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the assistant's jobs rest on: how AssistantService reads the service's answers and
 * errors, and what ChatStore keeps of a thread. The service here is a server in the test that
 * answers what each test gives it and keeps what it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AssistantService service = new AssistantService();
    private HttpServer server;
    /**
     * The handler reads code and answer at request time, so a value set between calls applies to
     * the next request.
     */
    private int code = 200;
    private String answer = "";
    private String path;
    /**
     * sent is null when the request body is not JSON.
     */
    private JSONObject sent;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            try {
                // The whole body is read before it is parsed.
                sent = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                sent = null;
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The length given is the UTF-8 byte count, not the character count, since answers
            // hold Cyrillic text.
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The stored address ends with a slash, and the path check below shows the slash is not
        // doubled.
        setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("key", "sk-test").commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void answersAreReadFromTheFirstChoice() throws Exception {
        answer = completion("  работает\n", "stop");
        // The content is trimmed: the leading spaces and the trailing newline are dropped.
        assertEquals("работает", run((scope, c) -> service.checkConnection(prefs(), c)));
        // One slash before the path, whatever the stored address ends with; no system message
        // when there is no prompt; the "thinking" switch only for DeepSeek's addresses.
        assertEquals("/v1/chat/completions", path);
        assertEquals(1, sent.getJSONArray("messages").length());
        // The connection check asks for at most 200 tokens.
        assertEquals(200, sent.getInt("max_tokens"));
        assertFalse(sent.has("thinking"));
        // DeepSeek appears here only as the path, yet thinking is still set to disabled, so the
        // check looks at the whole address text.
        setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/DeepSeek");
        run((scope, c) -> service.checkConnection(prefs(), c));
        assertEquals("disabled", sent.getJSONObject("thinking").getString("type"));
        // A blank stored model name falls back to the default one.
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("model", " ").commit();
        run((scope, c) -> service.checkConnection(prefs(), c));
        assertEquals("deepseek-flash", sent.getString("model"));
    }

    @Test
    public void badAnswersAndErrorsGetClearMessages() throws Exception {
        // Empty content with finish_reason length gets its own message, distinct from the plain
        // empty-answer one.
        answer = completion("", "length");
        assertEquals("Модель не успела ответить: лимит токенов ушёл на размышления", error());
        // Blank content with finish_reason stop counts as an empty answer.
        answer = completion(" ", "stop");
        assertEquals("ИИ вернул пустой ответ", error());
        // An empty choices array and a body that is not JSON both give the same unexpected-answer
        // message.
        answer = "{\"choices\":[]}";
        assertEquals("Неожиданный ответ API", error());
        answer = "<html>";
        assertEquals("Неожиданный ответ API", error());
        code = 402;
        // The service's message is cut to 160 characters: 200 x's become 160 after the app's
        // prefix for status 402.
        answer = "{\"error\":{\"message\":\"" + "x".repeat(200) + "\"}}";
        assertEquals("Недостаточно средств на балансе API: " + "x".repeat(160), error());
        // A 503 gets a fixed text, and the body is not shown.
        code = 503;
        answer = "Service Unavailable";
        assertEquals("Сервер API недоступен", error());
        // A status with no text of its own shows its number in parentheses.
        code = 418;
        assertEquals("Ошибка API (418)", error());
        // With the server stopped the request cannot connect. The message starts with the fixed
        // text, followed by the cause.
        server.stop(0);
        assertTrue(error().startsWith("Нет связи с API: "));
        // A string that cannot be parsed as an address is caught as its own case.
        setUrl("not an address");
        assertEquals("Неверный адрес API", error());
    }

    @Test
    public void aTurnReadsTheModelsObjectOrItsPlainAnswer() throws Exception {
        // Three turns: person, assistant, person. The last one is the question the result reports
        // as heard.
        List<AssistantService.ChatTurn> turns = Arrays.asList(new AssistantService.ChatTurn("Привет", true),
                new AssistantService.ChatTurn("Здравствуй", false), new AssistantService.ChatTurn("Как дела?", true));
        // The object may come inside a markdown fence.
        answer = completion("```json\n{\"mode\": \"chat\", \"calls\": [], \"reply\": \" Хорошо \"}\n```", "stop");
        // The fence is stripped and the reply trimmed. The true passed in comes back as the
        // result's last field, marking a chat turn.
        CommandResult chat = run((scope, c) -> service.runAssistantTurn(context, turns, true, c));
        assertEquals(new CommandResult("Как дела?", "Хорошо", Collections.emptyList(), true), chat);
        // The whole conversation goes after the system prompt, each turn in its role.
        assertEquals("assistant", sent.getJSONArray("messages").getJSONObject(2).getString("role"));
        assertEquals("Как дела?", sent.getJSONArray("messages").getJSONObject(3).getString("content"));
        // A turn may use up to 2000 tokens, against 200 for the connection check.
        assertEquals(2000, sent.getInt("max_tokens"));
        // In the chat a plain answer is the reply; a command needs the object.
        answer = completion("Всё хорошо!", "stop");
        assertEquals("Всё хорошо!", ((CommandResult) run((scope, c) -> service.runAssistantTurn(context, turns, true, c))).reply);
        // sendCommand refuses the same plain text, since a command needs the object.
        assertEquals("ИИ ответил не в том формате", error((scope, c) -> service.sendCommand(context, "добавь сахар", c)));
        // A call of a tool that no plugin has is reported, not run.
        answer = completion("{\"mode\":\"action\",\"calls\":[{\"tool\":\"nope\"}],\"reply\":\"\"}", "stop");
        CommandResult command = run((scope, c) -> service.sendCommand(context, "сделай nope", c));
        // The unknown tool is listed with ok false, empty plugin and text, and the reason Нет
        // такого действия. A sendCommand result has chat false.
        assertEquals(Collections.singletonList(new CommandCall("nope", "", false, "", "Нет такого действия", "")), command.calls);
        assertFalse(command.chat);
    }

    @Test
    public void aThreadKeepsWhatIsWorthKeeping() {
        ChatStore store = new ChatStore(context);
        CommandCall done = new CommandCall("demo.add", "demo.ai", true, "добавлено", "", "Demo");
        // Thread a holds a two-line question from the person, an answer made only of an action,
        // and a message whose fourth argument is true, the temporary kind.
        store.saveMessages("a", Arrays.asList(new ChatMessage(true, "Запиши\nвес", null, false, 4),
                new ChatMessage(false, "", Collections.singletonList(done), false, 0),
                new ChatMessage(false, "Разреши доступ к микрофону", null, true, 4)));
        // Thread b is saved after a and holds no message from the person.
        store.saveMessages("b", Collections.singletonList(new ChatMessage(false, "Привет", null, false, 4)));
        List threads = new ChatStore(context).loadThreads();
        // Newest first; the title is the first thing the person said, on one line, else a fixed one.
        ChatThread b = (ChatThread) threads.get(0);
        ChatThread a = (ChatThread) threads.get(1);
        assertEquals("Разговор", b.title);
        // The newline in the first question becomes a space in the title.
        assertEquals("Запиши вес", a.title);
        // Temporary messages are not kept; the actions are, with the plugin's name.
        assertEquals(2, a.messages.size());
        assertEquals(done, ((ChatMessage) a.messages.get(1)).actions.get(0));
        // A thread left with nothing to keep is removed.
        store.saveMessages("a", Collections.singletonList(new ChatMessage(false, "Нет связи", null, true, 4)));
        // Saving only a temporary message leaves nothing to keep, so a is removed and only b
        // remains.
        assertEquals(1, store.loadThreads().size());
    }

    private AppPreferences prefs() {
        return new AppPreferences(context, 0);
    }

    private void setUrl(String url) {
        context.getSharedPreferences("ai", Context.MODE_PRIVATE).edit().putString("url", url).commit();
    }

    /**
     * Builds a completion body: a choices array with one entry holding an assistant message with
     * the given content, plus its finish_reason.
     */
    private static String completion(String content, String finishReason) throws Exception {
        return new JSONObject().put("choices", new org.json.JSONArray().put(new JSONObject()
                .put("message", new JSONObject().put("role", "assistant").put("content", content))
                .put("finish_reason", finishReason))).toString();
    }

    /** The message of the error the connection check ends with. */
    private String error() {
        return error((scope, c) -> service.checkConnection(prefs(), c));
    }

    /**
     * Fails the test if the block returns or throws anything other than AppException. e.toString()
     * then names the wrong exception.
     */
    private static String error(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            run(block);
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof AppException);
            return e.getMessage();
        }
        throw new AssertionError("no error");
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
