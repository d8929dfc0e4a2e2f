package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement for the app's own backend, which can't be had here. Its third-party login,
 * POST /user/login with the form fields uid, token and platform, keeps one user per (platform, uid)
 * and answers a fresh token for each login; a request lacking a field gets 400.
 * On its own: java stubs/backend/BackendServer.java [port]  (default 8080, on this machine only)
 */
public class BackendServer {

    public static HttpServer start(int port) throws IOException {
        Map<String, Integer> users = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/user/login", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && !kv[1].isEmpty()) {
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            int status = 400;
            String body = "{\"ok\":false,\"msg\":\"uid, token and platform are required\"}";
            if (form.containsKey("uid") && form.containsKey("token") && form.containsKey("platform")) {
                int userId;
                synchronized (users) {
                    userId = users.computeIfAbsent(form.get("platform") + "\n" + form.get("uid"), k -> users.size() + 1);
                }
                status = 200;
                body = "{\"ok\":true,\"userId\":" + userId + ",\"token\":\"" + UUID.randomUUID() + "\"}";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://localhost:" + server.getAddress().getPort() + "/");
    }
}
