// Stand-in for the app's server (stubs/server): HTTP on localhost, trans codes dispatched to the area handlers.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.imageio.ImageIO;

public class StubServer {
    /** Code -> handler; a second put for one code chains: the later handler answers, or returns null to pass to the earlier. */
    static final Map<String, Handler> CODES = new HashMap<String, Handler>() {
        @Override
        public Handler put(String code, Handler h) {
            Handler old = get(code);
            return super.put(code, old == null ? h : r -> {
                Map<String, Object> m = h.handle(r);
                return m != null ? m : old.handle(r);
            });
        }
    };

    static {
        AccountCodes.register(CODES);
        CommunityCodes.register(CODES);
        ShopCodes.register(CODES);
        TradeCodes.register(CODES);
    }

    private final HttpServer http;
    public final State state = new State();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static StubServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("[stub-server] listening at " + s.url());
    }

    private void serve(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath(), host = x.getRequestHeaders().getFirst("Host");
            String base = host == null ? url() : "http://" + host + "/";
            byte[] body = x.getRequestBody().readAllBytes();
            synchronized (state) {
                if (path.startsWith("/trans/")) {
                    Map<String, String> form = form(x.getRequestURI().getRawQuery());
                    String ct = x.getRequestHeaders().getFirst("Content-Type");
                    if (ct != null && ct.startsWith("multipart/")) multipart(ct, body).forEach((k, v) -> form.put(k, new String((byte[]) v[1], StandardCharsets.UTF_8)));
                    else form.putAll(form(new String(body, StandardCharsets.UTF_8)));
                    reply(x, 200, "application/json;charset=utf-8", json(trans(path.substring(7), form, base)));
                } else if (path.equals("/captcha")) {
                    reply(x, 200, "image/png", captcha());
                } else if (path.equals("/upload") || path.equals("/qiniu")) {
                    Map<String, Object[]> parts = multipart(x.getRequestHeaders().getFirst("Content-Type"), body);
                    Object[] f = parts.get("file");
                    Map<String, Object> m = new LinkedHashMap<>();
                    if (f == null) {
                        m.put("code", 1);
                        m.put("msg", "no file");
                        m.put("error", "no file");
                        reply(x, 400, "application/json;charset=utf-8", json(m));
                        return;
                    }
                    String name;
                    // Only the file and key parts are read here, and any request is accepted.
                    // Qiniu's form upload also needs a token part and refuses a request without
                    // one. The hash in the reply is the MD5 hex of the bytes, not Qiniu's own
                    // SHA-1-based etag.
                    if (path.equals("/qiniu")) {
                        Object[] k = parts.get("key");
                        name = k != null ? new String((byte[]) k[1], StandardCharsets.UTF_8) : "q" + State.nextId();
                        state.files.put(name, (byte[]) f[1]);
                        m.put("key", name);
                        m.put("hash", State.md5(new String((byte[]) f[1], StandardCharsets.ISO_8859_1)));
                    } else {
                        String fn = f[0] == null ? "file" : ((String) f[0]).replaceAll("[^A-Za-z0-9._-]", "_");
                        name = State.nextId() + "_" + fn;
                        state.files.put(name, (byte[]) f[1]);
                        m.put("code", 0);
                        m.put("msg", "");
                        m.put("data", Req.map("src", base + "files/" + name));
                    }
                    reply(x, 200, "application/json;charset=utf-8", json(m));
                } else if (path.startsWith("/files/")) {
                    byte[] b = state.files.get(URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8));
                    if (b == null) reply(x, 404, "text/plain", "not found".getBytes());
                    else reply(x, 200, URLDecoder.decode(path, StandardCharsets.UTF_8).matches("(?i).*\\.jpe?g") ? "image/jpeg" : "image/png", b);
                } else reply(x, 404, "text/plain", "not found".getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    /** Answers one trans code: params from json.data merged over the form fields, token from tokenId / t. */
    @SuppressWarnings("unchecked")
    Map<String, Object> trans(String code, Map<String, String> form, String base) {
        Map<String, String> p = new LinkedHashMap<>(form);
        String json = p.remove("json"), token = p.remove("tokenId");
        if (json != null && !json.trim().isEmpty()) {
            Map<String, Object> j = State.GSON.fromJson(json, Map.class);
            Object d = j != null && j.get("data") instanceof Map ? j.get("data") : j;
            if (d != null) ((Map<String, Object>) d).forEach((k, v) -> p.put(k, v == null ? null : v instanceof String ? (String) v : State.GSON.toJson(v)));
        }
        if (token == null || token.isEmpty()) token = p.get("t");
        Req r = new Req(state, code, p, token, base);
        try {
            Handler h = CODES.get(code);
            if (h == null) throw new Refuse("1000", "暂不支持的交易码 " + code);
            Map<String, Object> m = h.handle(r);
            if (m == null) throw new Refuse("1000", "暂不支持的请求 " + code + " " + p.keySet());
            return m;
        } catch (Refuse e) {
            return Req.map("respCode", e.code, "respMsg", e.getMessage(), "sessionId", token == null ? "" : token);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Req.map("respCode", "9999", "respMsg", "服务器错误: " + e, "sessionId", token == null ? "" : token);
        }
    }

    static byte[] json(Object o) {
        return State.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange x, int status, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Multipart body -> part name -> {filename or null, bytes}. */
    static Map<String, Object[]> multipart(String ct, byte[] b) {
        Map<String, Object[]> m = new LinkedHashMap<>();
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) return m;
        String bd = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] sep = ("--" + bd).getBytes(StandardCharsets.ISO_8859_1);
        int pos = find(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int next = find(b, sep, start);
            if (next < 0) break;
            int hEnd = find(b, "\r\n\r\n".getBytes(), start);
            if (hEnd < 0 || hEnd > next) break;
            String head = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            String name = attr(head, "name"), fn = attr(head, "filename");
            int end = next - 2 >= hEnd + 4 ? next - 2 : next;
            if (name != null) m.put(name, new Object[]{fn, Arrays.copyOfRange(b, hEnd + 4, end)});
            pos = next;
        }
        return m;
    }

    private static String attr(String head, String a) {
        java.util.regex.Matcher mt = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return mt.find() ? mt.group(1) : null;
    }

    private static int find(byte[] b, byte[] s, int from) {
        outer:
        for (int i = from; i <= b.length - s.length; i++) {
            for (int j = 0; j < s.length; j++) if (b[i + j] != s[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static final int[] DIGITS = {14, 17, 19, 21, 25, 17, 14, 4, 12, 4, 4, 4, 4, 14, 14, 17, 1, 2, 4, 8, 31, 31, 2, 4, 2, 1, 17, 14,
            2, 6, 10, 18, 31, 2, 2, 31, 16, 30, 1, 1, 17, 14, 6, 8, 16, 30, 17, 17, 14, 31, 1, 2, 4, 8, 8, 8, 14, 17, 17, 14, 17, 17, 14,
            14, 17, 17, 15, 1, 2, 12};

    /** A new 4-digit captcha, remembered, drawn with a 5x7 pixel font (no fonts needed, headless). */
    private byte[] captcha() throws IOException {
        Random rnd = new Random();
        String code = String.format("%04d", rnd.nextInt(10000));
        state.captchas.add(code);
        int sc = 4, w = 4 * 7 * sc + 2 * sc, h = 11 * sc;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rnd.nextInt(8) == 0 ? 0xC8C8C8 : 0xF4F4F4);
        for (int c = 0; c < 4; c++) {
            int d = code.charAt(c) - '0', ox = sc + c * 7 * sc + sc, oy = 2 * sc + rnd.nextInt(sc + 1) - sc / 2;
            int col = new int[]{0x1F4E9A, 0x9A1F2E, 0x2E7D32, 0x6A1B9A}[c];
            for (int row = 0; row < 7; row++)
                for (int bit = 0; bit < 5; bit++)
                    if ((DIGITS[d * 7 + row] >> (4 - bit) & 1) != 0)
                        for (int yy = 0; yy < sc; yy++) for (int xx = 0; xx < sc; xx++) img.setRGB(ox + bit * sc + xx, oy + row * sc + yy, col);
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }
}
