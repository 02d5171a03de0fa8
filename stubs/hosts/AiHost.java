package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the AI service the assistant calls (DeepSeek's API, https://api.deepseek.com),
 * which can't be had here: an HTTP server on 127.0.0.1 with a port chosen at start. It answers in
 * the service's form, from the request it receives:
 *   POST .../chat/completions   {model, messages, max_tokens}: {"choices": [{"message": {"role":
 *                               "assistant", "content": C}, "finish_reason": "stop"}]}. When the
 *                               system message asks for the assistant's JSON object (mode, calls,
 *                               reply), C is that object: a call, with empty args, of each listed
 *                               tool whose name the last user message names (mode "action"), or
 *                               else mode "chat" with a reply to the message. Otherwise C answers
 *                               the last user message: "работает" to the connection check, "Ответ:
 *                               MESSAGE" to anything else.
 *   POST .../v1/tools/search    {query, count, ori_question}: {"results": [{url, site_name, title,
 *                               snippet, summary}]}, count results about the query.
 * A request without "Authorization: Bearer KEY", or with the key BAD_KEY, gets 401 with {"error":
 * {"message": ...}}, as the service answers a wrong key. The app finds the service through its
 * "url" setting (preferences "ai"): url() gives the value, an address under /deepseek, since the
 * app sends web searches to DeepSeek's address only. A run starts one with: java -cp CLASSES
 * hosts.AiHost, which prints that address.
 */
public final class AiHost {
    /** The key the service refuses. */
    public static final String BAD_KEY = "bad-key";

    private final HttpServer server;
    /** How many web search requests came in. */
    public final java.util.concurrent.atomic.AtomicInteger searches = new java.util.concurrent.atomic.AtomicInteger();

    public AiHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new AiHost().url());
    }

    /** The value of the app's "url" setting that points it here. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/deepseek";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Any bearer key other than BAD_KEY is let through here, whereas the real service
            // checks the key against its accounts before it answers.
            if (authorization == null || !authorization.startsWith("Bearer ") || authorization.equals("Bearer " + BAD_KEY)) {
                send(exchange, 401, new JSONObject().put("error", new JSONObject()
                        .put("message", "Authentication Fails, Your api key is invalid").put("type", "authentication_error")));
            } else if (path.endsWith("/chat/completions")) {
                // The content comes from fixed rules on the last system and user messages, not
                // from a model, and max_tokens and the other request fields are read by nothing
                // here; the real service writes a new answer and keeps to max_tokens.
                JSONObject message = new JSONObject().put("role", "assistant").put("content", answer(request.getJSONArray("messages")));
                send(exchange, 200, new JSONObject().put("id", "chat-1").put("object", "chat.completion")
                        .put("model", request.optString("model"))
                        .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message)
                                .put("finish_reason", "stop"))));
            } else if (path.endsWith("/v1/tools/search")) {
                searches.incrementAndGet();
                // The results are built from the query alone, with numbered example.org addresses,
                // instead of being found on the web.
                send(exchange, 200, new JSONObject().put("results", search(request.getString("query"), request.optInt("count", 6))));
            } else {
                send(exchange, 404, new JSONObject().put("error", new JSONObject().put("message", "Not Found")));
            }
        } catch (JSONException e) {
            send(exchange, 400, "{\"error\": {\"message\": " + JSONObject.quote("Invalid request: " + e.getMessage()) + "}}");
        } finally {
            exchange.close();
        }
    }

    /** The assistant's content for a conversation. */
    private static String answer(JSONArray messages) throws JSONException {
        String system = "";
        String said = "";
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            Object content = message.get("content");
            // A message with a photo is an array of parts; its text part is what was said.
            String text = content instanceof JSONArray ? ((JSONArray) content).getJSONObject(0).optString("text") : content.toString();
            if (message.getString("role").equals("system")) {
                system = text;
            } else if (message.getString("role").equals("user")) {
                said = text;
            }
        }
        if (!system.contains("\"mode\"")) {
            return said.contains("Ответь одним словом: работает") ? "работает" : "Ответ: " + said;
        }
        JSONArray calls = new JSONArray();
        int start = system.indexOf("Инструменты:\n");
        int end = system.indexOf("\n\n", start);
        if (start >= 0 && end > start) {
            for (String line : system.substring(start + "Инструменты:\n".length(), end).split("\n")) {
                int dash = line.indexOf(" — ");
                String tool = dash > 0 ? line.substring(0, dash) : "";
                if (!tool.isEmpty() && said.contains(tool)) {
                    calls.put(new JSONObject().put("tool", tool).put("args", new JSONObject()));
                }
            }
        }
        JSONObject object = calls.length() > 0
                ? new JSONObject().put("mode", "action").put("calls", calls).put("reply", "Сделано")
                : new JSONObject().put("mode", "chat").put("calls", calls).put("reply", "Ответ: " + said);
        return object.toString();
    }

    private static JSONArray search(String query, int count) throws JSONException {
        JSONArray results = new JSONArray();
        for (int i = 1; i <= count; i++) {
            results.put(new JSONObject().put("url", "https://www.example.org/" + i).put("site_name", "Example " + i)
                    .put("title", query + " — источник " + i).put("snippet", "Что известно про «" + query + "», источник " + i)
                    .put("summary", "Кратко: " + query));
        }
        return results;
    }

    private static void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
