// Stand-in for the push relay server that PushNotificationSubmit posts to (BuildConfig.urlpush);
// this is not the real server and it sends no notification. It prints each request it gets.
//
// Run: java stubs/push-relay/PushRelay.java [port]   (port 8089 by default, on 127.0.0.1 only)
// Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>: requests then come
// with the absolute URI (http://push.example/push/index.php) in the request line, and the context
// at "/" takes them whatever the host and path.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class PushRelay {

    /** Printed first, in this order, when present; other fields follow. */
    private static final String[] FIELDS = {"proyect", "notifcation", "data", "topic", "token"};

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", PushRelay::handle);
        server.start();
        System.err.println("push relay listening on 127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "only POST");
                return;
            }
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            StringBuilder line = new StringBuilder("push");
            for (String name : FIELDS) {
                if (form.containsKey(name)) {
                    line.append(' ').append(name).append('=').append(oneLine(form.remove(name)));
                }
            }
            for (Map.Entry<String, String> e : form.entrySet()) {
                line.append(' ').append(oneLine(e.getKey())).append('=').append(oneLine(e.getValue()));
            }
            synchronized (System.out) {
                System.out.println(line);
                System.out.flush();
            }
            answer(exchange, 200, "ok");
        } catch (RuntimeException e) {
            answer(exchange, 400, "bad request: " + e.getMessage());
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static String oneLine(String s) {
        return s.replace("\r", "\\r").replace("\n", "\\n");
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
