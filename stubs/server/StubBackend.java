package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend, which can't be had: a small server written for this project, listening on
 * 127.0.0.1:8089 (the app's base_url setting), keeping everything in memory ({@link Store}) and answering each route
 * with the JSON keys the app reads, computed from what earlier calls stored. It parses form and multipart bodies,
 * keeps uploaded files and serves them under /uploads/. Each part of the app has its routes in its own class.
 */
public final class StubBackend {

    public static final int PORT = 8089;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    public static final String API = "/app/admin/api/User/";
    /** The form of the server's time stamps. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public interface Route {
        Object handle(Req req) throws Exception;
    }

    /** A body that is sent as it is, not as JSON. */
    public static final class Raw {
        final byte[] body;
        final String type;

        public Raw(byte[] body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    /** One uploaded file of a multipart body. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }

        /** Keeps the file and returns the URL it is served at. */
        public String save() throws IOException {
            String name = System.nanoTime() + "_" + (fileName == null ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
            Files.write(new File(uploads(), name).toPath(), bytes);
            return BASE + "/uploads/" + name;
        }
    }

    /** A request: its path, the query and body fields (repeated keys kept), and the uploaded files. */
    public static final class Req {
        public final String path;
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, List<Upload>> files = new LinkedHashMap<>();

        Req(String path) {
            this.path = path;
        }

        /** The field's value, or "" when absent. */
        public String get(String key) {
            List<String> v = fields.get(key);
            return v == null || v.isEmpty() ? "" : v.get(0);
        }

        public List<String> all(String key) {
            List<String> v = fields.get(key);
            return v == null ? new ArrayList<>() : v;
        }

        public List<Upload> files(String key) {
            List<Upload> v = files.get(key);
            return v == null ? new ArrayList<>() : v;
        }

        void add(String key, String value) {
            fields.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    static final Map<String, Route> PREFIXES = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static File uploadDir;

    static {
        AuthRoutes.register();
        HomeRoutes.register();
        TaskRoutes.register();
        PlanningRoutes.register();
        AssignmentRoutes.register();
        ReportRoutes.register();
        BookRoutes.register();
        FriendRoutes.register();
        ChatRoutes.register();
        prefix("/uploads/", req -> {
            File f = new File(uploads(), req.path.substring("/uploads/".length()));
            return f.isFile() ? new Raw(Files.readAllBytes(f.toPath()), "application/octet-stream") : null;
        });
    }

    private StubBackend() {
    }

    /** Registers a route of the REST API (relative to base_url). */
    public static void api(String name, Route route) {
        ROUTES.put(API + name, route);
    }

    /** Registers a route for every path under the prefix. */
    public static void prefix(String prefix, Route route) {
        PREFIXES.put(prefix, route);
    }

    /** Starts the server once per process. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/", StubBackend::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** Forgets everything stored (the chat's long polls end with their sessions). */
    public static void reset() {
        ChatRoutes.closeSessions();
        Store.clear();
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Stub backend listening on " + BASE);
    }

    static synchronized File uploads() {
        if (uploadDir == null) {
            try {
                uploadDir = Files.createTempDirectory("stub-backend-uploads").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return uploadDir;
    }

    /** The server's time, as the app sends and reads it (UTC, like Func.getCurrentDateTime). */
    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    /** {"ResponseCode": true|false, "MessageWhatHappen": message} followed by the key/value pairs, to add more keys to. */
    public static Map<String, Object> reply(boolean ok, String message, Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ResponseCode", ok);
        m.put("MessageWhatHappen", message);
        m.putAll(Store.row(keyValues));
        return m;
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            Req req = new Req(path);
            parseForm(req, ex.getRequestURI().getRawQuery());
            parseBody(req, ex);
            Route route = ROUTES.get(path);
            if (route == null) {
                for (Map.Entry<String, Route> e : PREFIXES.entrySet()) {
                    if (path.startsWith(e.getKey())) route = e.getValue();
                }
            }
            Object out = route == null ? null : route.handle(req);
            if (out == null) {
                status = 404;
                body = GSON.toJson(reply(false, "Not found: " + path)).getBytes(StandardCharsets.UTF_8);
            } else if (out instanceof Raw) {
                body = ((Raw) out).body;
                type = ((Raw) out).type;
            } else {
                body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(reply(false, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseForm(Req req, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            req.add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(Req req, HttpExchange ex) throws IOException {
        byte[] data = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (data.length == 0 || type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(req, new String(data, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            parseMultipart(req, data, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    private static void parseMultipart(Req req, byte[] data, byte[] boundary) {
        int pos = indexOf(data, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2; // skip CRLF after the boundary
            int next = indexOf(data, boundary, start);
            if (next < 0 || start >= data.length) break;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next boundary
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(data, contentStart, content, 0, content.length);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    req.files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(fileName, content));
                } else {
                    req.add(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) i = headers.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
