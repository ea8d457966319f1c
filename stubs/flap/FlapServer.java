// Flap server stand-in: magazines in memory, curation done for real, every call recorded with its answer.
package flap;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class FlapServer implements HttpHandler {
    /** By target: owner, sectionid, cover, item:ID (its author), caption:ID, invite:EMAIL. */
    public final Map<String, Map<String, String>> magazines = new HashMap<>();
    public final List<String> calls = new ArrayList<>();
    public final HttpServer server;

    public FlapServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new FlapServer(Integer.parseInt(args[0]));
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            String[] nameValue = pair.split("=", 2);
            q.put(nameValue[0], URLDecoder.decode(nameValue[nameValue.length - 1], StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        String uid = q.get("userid");
        String target = q.get("target");
        String item = "item:" + q.get("itemid");
        Map<String, String> magazine = magazines.get(target);
        boolean owner = magazine != null && magazine.get("owner").equals(uid);
        String answer = "";
        String refusal = null;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "compose":
                if (magazine == null) {
                    magazines.put(target, magazine = new HashMap<>());
                    magazine.put("owner", uid);
                    magazine.put("sectionid", q.get("sectionid"));
                }
                for (String id : q.get("itemids").split(",")) {
                    magazine.put("item:" + id, uid);
                    magazine.put("caption:" + id, q.get("message"));
                }
                break;
            case "removeFromMagazine":
                if (magazine == null || !(owner || uid.equals(magazine.get(item)))) {
                    refusal = "not the owner or the author";
                } else {
                    magazine.remove(item);
                }
                break;
            case "promoteToCover":
                if (!owner || !magazine.containsKey(item)) {
                    refusal = "not the owner, or no such item";
                } else {
                    magazine.put("cover", q.get("itemid"));
                }
                break;
            case "destroyMagazine":
                if (!owner || magazines.remove(target) == null) {
                    refusal = "not the owner";
                }
                break;
            case "inviteContributor":
                if (magazine == null || q.getOrDefault("email", "").isEmpty()) {
                    refusal = "no such magazine, or no email";
                } else {
                    magazine.put("invite:" + q.get("email"), uid);
                }
                break;
            case "shortenSection":
                refusal = "no such magazine";
                for (Map.Entry<String, Map<String, String>> entry : magazines.entrySet()) {
                    if (Objects.equals(entry.getValue().get("sectionid"), q.get("sectionid"))) {
                        refusal = null;
                        answer = ",\"link\":\"" + url() + "/m/" + entry.getKey() + "\",\"url\":\"" + url() + "/magazine/" + entry.getKey() + "\"";
                    }
                }
                break;
        }
        String body = refusal == null ? "{\"success\":true" + answer + "}" : "{\"success\":false,\"errormessage\":\"" + refusal + "\"}";
        calls.add(path + " " + q + " -> " + body);
        exchange.sendResponseHeaders(200, body.getBytes(StandardCharsets.UTF_8).length);
        exchange.getResponseBody().write(body.getBytes(StandardCharsets.UTF_8));
        exchange.close();
    }
}
