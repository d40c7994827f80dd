// Stand-in for the app's backend (ad switch, OAID blacklist, upload records), which cannot be had:
// a small HTTP server on this machine (JDK com.sun.net.httpserver) answering from its own data.
package com.jallenia.screen.net;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {
    /** Ad switch per "appName/channel/code"; a key not listed is off. */
    private static final Map<String, Boolean> SWITCHES = new HashMap<>();
    /** OAIDs whose users get no ads. */
    private static final Set<String> BLACKLIST = Collections.synchronizedSet(new HashSet<>());
    /** Every upload received, as "path" plus its fields. */
    public static final List<Map<String, String>> UPLOADS = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    static {
        SWITCHES.put("ktwnykzs/mi/1", true);
    }

    /** Starts the server once on a free loopback port and points the app's backend setting at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("app.backend.port", 0)), 0);
            server.createContext("/ad/", BackendServer::handle);
            server.start();
        }
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        System.setProperty("app.backend.url", url);
        return url;
    }

    public static synchronized void setSwitch(String appName, String channel, String code, boolean on) {
        SWITCHES.put(appName + "/" + channel + "/" + code, on);
    }

    public static void blacklist(String oaid) {
        BLACKLIST.add(oaid);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = parse(exchange.getRequestURI().getRawQuery());
        fields.putAll(parse(body));
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        Object data = null;
        switch (path) {
            case "/ad/switch": {
                Boolean on;
                synchronized (BackendServer.class) {
                    on = SWITCHES.get(fields.get("appName") + "/" + fields.get("channel") + "/" + fields.get("code"));
                }
                data = Collections.singletonMap("stauts", Boolean.TRUE.equals(on));
                break;
            }
            case "/ad/blacklist":
                if (isEmpty(fields.get("oaid"))) code = 400;
                else data = Collections.singletonMap("stauts", BLACKLIST.contains(fields.get("oaid")));
                break;
            case "/ad/upload":
            case "/ad/xiaomi":
                if (isEmpty(fields.get("oaid")) || isEmpty(fields.get("appName"))) {
                    code = 400;
                } else {
                    fields.put("path", path);
                    UPLOADS.add(fields);
                    data = UPLOADS.size();
                }
                break;
            case "/ad/feedback":
                if (isEmpty(fields.get("content"))) {
                    code = 400;
                } else {
                    fields.put("path", path);
                    UPLOADS.add(fields);
                    data = UPLOADS.size();
                }
                break;
            default:
                code = 404;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("data", data);
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }

}
