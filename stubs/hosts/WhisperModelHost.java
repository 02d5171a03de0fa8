package hosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the Whisper model's host (huggingface.co, ggerganov/whisper.cpp's
 * ggml-base-q5_1.bin), which can't be had here: an HTTP server on 127.0.0.1 with a port chosen at
 * start that serves, under any path ending in ".bin", a model for the stand-in of the Whisper
 * library (nihub_whisper.WhisperLibrary): the ggml magic, then its tone table "300 25 ALPHABET"
 * (the alphabet's i-th character is a tone of 300 + 25 i Hz). Other paths get 404. The app finds it
 * through its "model_url" setting (preferences "speech"): url() gives the value. A run starts one
 * with: java -cp CLASSES hosts.WhisperModelHost, which prints that address.
 */
public final class WhisperModelHost {
    /** The characters the served model knows, in tone order. */
    public static final String ALPHABET = " абвгдеёжзийклмнопрстуфхцчшщъыьэюяabcdefghijklmnopqrstuvwxyz0123456789.,-?!";

    private final HttpServer server;

    public WhisperModelHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new WhisperModelHost().url());
    }

    /** The value of the app's "model_url" setting that points it here. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ggerganov/whisper.cpp/resolve/main/ggml-base-q5_1.bin";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().endsWith(".bin")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            ByteArrayOutputStream model = new ByteArrayOutputStream();
            model.write(new byte[]{'l', 'm', 'g', 'g'});
            // The body is only the magic bytes and one text line, with no model weights, and every
            // path ending in ".bin" gets the same body, where the real host serves a different
            // large file for each model.
            model.write(("\n300 25 " + ALPHABET).getBytes(StandardCharsets.UTF_8));
            byte[] bytes = model.toByteArray();
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }
}
