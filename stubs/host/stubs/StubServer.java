// Stand-in for the outside servers the app calls (config, sign-in, draw data), used as HTTP proxy.
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class StubServer {
    private static final Gson GSON = new Gson();
    private static final Pattern DRAWS = Pattern.compile("/([^/]+)-(\\d+)\\.json");
    private final HttpServer server;
    private final Map<String, String> accounts = new HashMap<>();

    public StubServer(String success, String showWeb, String url) throws IOException {
        Map<String, String> config = new LinkedHashMap<>();
        config.put("success", success);
        config.put("showWeb", showWeb);
        config.put("url", url);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/getAppConfig.php", ex -> send(ex, GSON.toJson(config)));
        server.createContext("/user/rigister", ex -> {
            Map<String, String> q = query(ex);
            boolean taken = accounts.putIfAbsent(q.get("username"), q.get("password")) != null;
            send(ex, msg(taken ? "该用户名已被注册" : "success"));
        });
        server.createContext("/user/login", ex -> {
            Map<String, String> q = query(ex);
            String stored = accounts.get(q.get("username"));
            boolean ok = stored != null && stored.equals(q.get("password"));
            send(ex, msg(ok ? "success" : "用户名或密码错误"));
        });
        server.createContext("/", this::draws);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public void stop() {
        server.stop(0);
    }

    public void answer(String path, String body) {
        try {
            server.removeContext(path);
        } catch (IllegalArgumentException e) {
            // no context for that path yet
        }
        server.createContext(path, ex -> send(ex, body));
    }

    private void draws(HttpExchange ex) throws IOException {
        Matcher m = DRAWS.matcher(ex.getRequestURI().getPath());
        if (!m.matches()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        List<Map<String, String>> data = Files.readAllLines(Paths.get("stubs/draws.tsv")).stream()
                .map(line -> line.split("\t"))
                .filter(f -> f.length == 4 && f[0].equals(m.group(1)))
                .sorted((a, b) -> b[1].compareTo(a[1]))
                .limit(Long.parseLong(m.group(2)))
                .map(f -> Map.of("expect", f[1], "opencode", f[2], "opentime", f[3]))
                .collect(Collectors.toList());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rows", data.size());
        out.put("code", m.group(1));
        out.put("data", data);
        send(ex, GSON.toJson(out));
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String msg(String msg) {
        return GSON.toJson(Map.of("msg", msg));
    }

    private static void send(HttpExchange ex, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
