/*
 * Stand-in for the app's server: the replacement backend. A small HTTP server on loopback
 * (JDK com.sun.net.httpserver) that answers every path of UserService and ApiService with the
 * BaseResponse envelope {"code","msg","data"} over an in-memory store seeded from
 * /backend/seed.json. Routes live in Routes.java.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {

    /** 端口：系统属性 backend.port，默认 8686 */
    public static final int DEFAULT_PORT = Integer.getInteger("backend.port", 8686);

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static HttpServer server;
    private static int port = DEFAULT_PORT;

    /** 内存数据：集合名 -> JSON 对象 */
    static JsonObject db;
    /** token -> 用户 */
    static final Map<String, JsonObject> tokens = new HashMap<>();
    /** 上传的文件：文件名 -> 内容 */
    static final Map<String, byte[]> files = new HashMap<>();
    static final AtomicLong ids = new AtomicLong(1000);

    /** 接口返回的错误 */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 一次请求：参数(JSON 体/表单/查询串合并)、当前用户、上传的文件 */
    static class Req {
        String path;
        JsonObject in = new JsonObject();
        JsonObject user;
        String fileName;
        byte[] fileBytes;
    }

    interface Route {
        JsonElement handle(Req r);
    }

    public static synchronized void start() {
        start(DEFAULT_PORT);
    }

    public static synchronized void start(int p) {
        if (server != null) {
            return;
        }
        if (db == null) {
            resetLocal();
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), p), 0);
            s.createContext("/", BackendServer::serve);
            s.start();
            server = s;
            port = p;
        } catch (BindException e) {
            // 端口已被占用（例如另一个 Robolectric 类加载器里已启动的服务），视为已在运行
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static int getPort() {
        return port;
    }

    /**
     * 重新载入种子数据，清空登录状态与上传文件。端口上跑的若是另一个类加载器里启动的服务，
     * 也通知它重置（GET /__backend/reset）。
     */
    public static synchronized void reset() {
        resetLocal();
        if (server == null) {
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                        new java.net.URL("http://localhost:" + port + "/__backend/reset").openConnection();
                c.setConnectTimeout(1000);
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                // 没有服务在运行：只重置本地数据
            }
        }
    }

    private static synchronized void resetLocal() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json not on class path");
            }
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        tokens.clear();
        files.clear();
        // 种子里的文件（车辆照片、报告页）以 base64 保存
        for (Map.Entry<String, JsonElement> en : obj("files").entrySet()) {
            files.put(en.getKey(), java.util.Base64.getDecoder().decode(en.getValue().getAsString()));
        }
        db.remove("files");
        ids.set(1000);
    }

    // ---------------- HTTP ----------------

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        try {
            if (path.startsWith("files/")) {
                byte[] b;
                synchronized (BackendServer.class) {
                    b = files.get(path.substring("files/".length()));
                }
                if (b == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, guessType(path), b);
                }
                return;
            }
            if (path.equals("__backend/reset")) {
                resetLocal();
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req r = read(ex, path);
            JsonElement out;
            synchronized (BackendServer.class) {
                out = dispatch(r, ex.getRequestHeaders().getFirst("token"));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(envelope(500, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonElement dispatch(Req r, String token) {
        Route route = Routes.TABLE.get(r.path);
        if (route == null) {
            return envelope(404, "接口不存在：" + r.path, null);
        }
        if (!Routes.OPEN.contains(r.path)) {
            r.user = token == null ? null : tokens.get(token);
            if (r.user == null) {
                return envelope(401, "登录已失效，请重新登录", null);
            }
        }
        try {
            JsonElement data = route.handle(r);
            if (Routes.RAW.contains(r.path)) {
                return data;
            }
            return envelope(200, "成功", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static Req read(HttpExchange ex, String path) throws IOException {
        Req r = new Req();
        r.path = path;
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            parseForm(q, r.in);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            return r;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.in);
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (!s.isEmpty()) {
                JsonElement e = new JsonParser().parse(s);
                if (e.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                        r.in.add(en.getKey(), en.getValue());
                    }
                } else {
                    r.in.add("list", e);
                }
            }
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseForm(String s, JsonObject into) throws IOException {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            into.addProperty(k, v);
        }
    }

    /** 解析 multipart：带文件名的部分作为上传文件，其余作为普通字段 */
    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF 之前
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            if (fileName != null) {
                r.fileName = fileName;
                r.fileBytes = data;
            } else if (name != null) {
                r.in.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        String k = " " + key + "=\"";
        int i = head.indexOf(k);
        if (i < 0) {
            k = ";" + key + "=\"";
            i = head.indexOf(k);
        }
        if (i < 0) {
            return null;
        }
        int s = i + k.length();
        int e = head.indexOf('"', s);
        return e < 0 ? null : head.substring(s, e);
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------- 存储与参数工具 ----------------

    static String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    static JsonArray coll(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject obj(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            db.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    static String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String need(Req r, String k) {
        String v = s(r.in, k);
        if (v == null || v.isEmpty()) {
            throw new ApiError(400, "缺少参数：" + k);
        }
        return v;
    }

    static boolean eq(JsonObject o, String k, String v) {
        String x = s(o, k);
        return x != null && x.equals(v);
    }

    /** 按字段值查找一个对象 */
    static JsonObject find(String coll, String k, String v) {
        if (v == null) {
            return null;
        }
        for (JsonElement e : coll(coll)) {
            if (eq(e.getAsJsonObject(), k, v)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject get(String coll, String k, String v, String what) {
        JsonObject o = find(coll, k, v);
        if (o == null) {
            throw new ApiError(404, what + "不存在");
        }
        return o;
    }

    static List<JsonObject> all(String coll, String k, String v) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(coll)) {
            if (k == null || eq(e.getAsJsonObject(), k, v)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** 新记录放在最前面（列表按时间倒序） */
    static void addFirst(String coll, JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        a.addAll(coll(coll));
        db.add(coll, a);
    }

    static void remove(String coll, JsonObject o) {
        coll(coll).remove(o);
    }

    /** 把请求中的字段写入对象（跳过空值） */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> en : from.entrySet()) {
            if (!en.getValue().isJsonNull()) {
                into.add(en.getKey(), en.getValue().deepCopy());
            }
        }
    }

    /** 深拷贝并去掉内部字段（以 "_" 开头） */
    static JsonObject out(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            if (!en.getKey().startsWith("_")) {
                c.add(en.getKey(), en.getValue().deepCopy());
            }
        }
        return c;
    }

    static JsonArray outAll(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(out(o));
        }
        return a;
    }

    /** 分页：page 从 1 开始，每页 count 或 limit 条；返回 {count, list} */
    static JsonObject page(Req r, List<JsonObject> rows) {
        int page = Math.max(1, i(r.in, "page", 1));
        int size = i(r.in, "count", i(r.in, "limit", 20));
        if (size <= 0) {
            size = 20;
        }
        List<JsonObject> sub = new ArrayList<>();
        for (int k = (page - 1) * size; k < rows.size() && k < page * size; k++) {
            sub.add(rows.get(k));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", rows.size());
        o.add("list", outAll(sub));
        return o;
    }

    static JsonPrimitive str(String v) {
        return new JsonPrimitive(v);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String nowText() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                .format(new java.util.Date());
    }
}
