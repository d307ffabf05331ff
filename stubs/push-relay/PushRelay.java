// Stand-in for the push relay server that PushNotificationSubmit posts to (BuildConfig.urlpush);
// this is not the real server and it sends no notification. It prints each request it gets.
//
// Run: java stubs/push-relay/PushRelay.java [port]   (port 8089 by default, on 127.0.0.1 only)
// Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>: requests then come
// with the absolute URI (http://push.example/push/index.php) in the request line, and the context
// at "/" takes them whatever the host and path.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PushRelay {

    /** Printed in this order, when present. */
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
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        StringBuilder line = new StringBuilder("push");
        for (String name : FIELDS) {
            if (form.containsKey(name)) {
                line.append(' ').append(name).append('=').append(form.get(name));
            }
        }
        synchronized (System.out) {
            System.out.println(line);
            System.out.flush();
        }
        byte[] ok = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, ok.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(ok);
        }
    }
}
