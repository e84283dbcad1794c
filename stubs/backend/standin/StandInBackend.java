/*
 * Stand-in for the app's backend (not reachable here), for the start command: POST service/single
 * reads the RestRequest JSON and answers a ConfigResponse (result true with the url it was started
 * with, else result false); GET service/singlekey keeps the key and androidId it is sent and
 * answers 200. It listens on this machine only.
 */

package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StandInBackend {
    private final HttpServer server;
    public final Map<String, String> keys = new LinkedHashMap<>();
    public JsonObject lastRequest;

    public StandInBackend(String url) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/service/single", exchange -> {
            lastRequest = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject config = new JsonObject();
            config.addProperty("result", url != null);
            config.addProperty("lastUrl", false);
            if (url != null) config.addProperty("url", url);
            answer(exchange, config.toString());
        });
        server.createContext("/service/singlekey", exchange -> {
            Map<String, String> query = new LinkedHashMap<>();
            for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
            keys.put(query.get("androidId"), query.get("key"));
            answer(exchange, "");
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
