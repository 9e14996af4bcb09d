// Stand-in for the app's posts/apps backend: serves stubs/data/posts/{appId}.json and stubs/data/apps/{appId}.json on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    private static final Map<Integer, HttpServer> RUNNING = new HashMap<>();

    private StubServer() {
    }

    /** Starts the server on 127.0.0.1:port, or returns the one this JVM already started there. */
    public static synchronized HttpServer start(int port) throws IOException {
        HttpServer server = RUNNING.get(port);
        if (server != null) return server;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        RUNNING.put(port, server);
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Stub server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Path file = null;
        // parts: "", "posts" | "apps", appId
        if (parts.length == 3 && (parts[1].equals("posts") || parts[1].equals("apps")) && parts[2].matches("[A-Za-z0-9_-]+")) {
            file = Paths.get("stubs", "data", parts[1], parts[2] + ".json");
        }
        if (!exchange.getRequestMethod().equals("GET") || file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
