package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Local stand-in of the app's API server. It speaks the app's protocol: a query or body arrives as
 * URL-safe Base64 (encodeQuery), every reply is the envelope {code, msg, data} with data a JSON
 * string, sent as Base64 (decryptToBytes); chapter files are zlib-deflated, then shuffled with
 * md5 of the salted unzipCode (the inverse of HashUtil.unshuffle). Keys are the app's placeholders.
 * Start: mvn -q -o test-compile exec:java@api-server (port: -Dapi.port, default 8686).
 */
public class ApiServer {
    static final String SIGN_KEY = "YOUR_SIGN_DECRYPT_KEY";
    static final String SALT = "SALT_PLACEHOLDER";
    static final String CONTENT_KEY = "stand-in-chapter-key";
    static final Gson GSON = new Gson();

    final HttpServer http;
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();  // token -> profile
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final String[][] chapters = {
        {"Chapter 1\nThe lighthouse keeper counted the ships."},
        {"Chapter 2\nA storm came from the west."},
        {"Chapter 3\nMorning found the harbour empty."}};

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public ApiServer start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        try {
            if (path.startsWith("files/")) {
                byte[] f = files.get(path.substring(6));
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f);
                return;
            }
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            JsonObject body = body(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            Object data;
            switch (path) {
                case "nc-user-service/common/init": data = config(); break;
                case "nc-user-service/account/guest/login": data = guestLogin(); break;
                case "nc-user-service/account/profile":
                    JsonObject u = token == null ? lastUser() : users.get(token);
                    if (u == null) { reply(ex, 10007, "session invalid", null); return; }
                    data = profile(u); break;
                case "nc-novel-service/book/V2/download": data = download(ex, q); break;
                case "nc-user-service/common/aliyun/fileUrl": data = resourceZipUrl(ex); break;
                default: reply(ex, 404, "no such endpoint: " + path, null); return;
            }
            if (data instanceof Integer) { reply(ex, (Integer) data, "chapter locked", null); return; }
            reply(ex, 0, "ok", data instanceof String ? (String) data : GSON.toJson(data));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e), null);
        }
    }

    Map<String, Object> config() throws Exception {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("sign", aes(CONTENT_KEY, SIGN_KEY));
        c.put("isFirstLoginPageOpen", false);
        c.put("isOpenForceLogin", false);
        c.put("proxyFilter", false);
        c.put("version", "1.1.1");
        c.put("serviceEmail", "support@localhost");
        return Map.of("config", c);
    }

    JsonObject guestLogin() {
        JsonObject u = new JsonObject();
        String token = UUID.randomUUID().toString();
        u.addProperty("userId", 100000 + users.size() + 1);
        u.addProperty("avatar", "");
        u.addProperty("nickname", "Guest" + (users.size() + 1));
        u.addProperty("awardBonus", 0);
        u.addProperty("isRegister", false);
        u.addProperty("token", token);
        u.addProperty("inviteCode", Integer.toString(users.size() + 1, 36).toUpperCase());
        u.addProperty("coin", 0);
        u.addProperty("bonus", 0);
        users.put(token, u);
        System.out.println("[api-server] guest login: " + u);
        return u;
    }

    JsonObject lastUser() {
        return users.values().stream().max(Comparator.comparingLong(o -> o.get("userId").getAsLong())).orElse(null);
    }

    JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("token");
        return p;
    }

    /** The images the app loads from files/drawable/ (name -> solid colour), zipped as the resource package. */
    final Map<String, Integer> images = new LinkedHashMap<>(Map.of(
        "icon_home_library_selected", 0xFFFF6A00, "icon_home_library_normal", 0xFF9E9E9E,
        "icon_home_featured_selected", 0xFFFF6A00, "icon_home_featured_normal", 0xFF9E9E9E));

    /** Packs the images (PNG data under drawable/<name>.webp, the name the app reads) and gives the zip's URL. */
    String resourceZipUrl(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, Integer> e : images.entrySet()) {
                BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(e.getValue(), true));
                g.fillOval(4, 4, 40, 40);
                g.dispose();
                zip.putNextEntry(new ZipEntry("drawable/" + e.getKey() + ".webp"));
                ImageIO.write(img, "png", zip);
                zip.closeEntry();
            }
        }
        files.put("res.zip", out.toByteArray());
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/res.zip";
    }

    /** Chapter 3 is locked (code 5003022); the others give the encrypted ChapterFileInfo. */
    Object download(HttpExchange ex, Map<String, String> q) throws Exception {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "1"));
        int chapter = Integer.parseInt(q.getOrDefault("chapter", "1"));
        if (chapter < 1 || chapter > chapters.length) return 5003024;
        if (chapter == 3) return 5003022;
        String unzipCode = Long.toString(Math.abs(new Random().nextLong()), 36);
        byte[] packed = pack(chapters[chapter - 1][0], unzipCode);
        String name = bookId + "-" + chapter + ".bin";
        files.put(name, packed);
        CRC32 crc = new CRC32();
        crc.update(packed);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name);
        info.put("unzipCode", unzipCode);
        info.put("chapter", chapter);
        info.put("name", name);
        info.put("crc", crc.getValue());
        info.put("encryptVersion", 2);
        info.put("unlockType", 1);
        return aes(GSON.toJson(info), CONTENT_KEY);
    }

    static byte[] pack(String text, String unzipCode) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(out, new Deflater())) {
            d.write(text.getBytes(StandardCharsets.UTF_8));
        }
        int i = Character.isDigit(unzipCode.charAt(0)) ? unzipCode.charAt(0) - '0'
            : Character.toLowerCase(unzipCode.charAt(0)) - 'a' + 10;
        String salted = i > unzipCode.length() ? unzipCode + SALT
            : unzipCode.substring(0, i) + SALT + unzipCode.substring(i);
        return shuffle(md5(salted), out.toByteArray());
    }

    /** The inverse of HashUtil.unshuffle: piece i of the result is the piece at key char i's sorted slot. */
    static byte[] shuffle(String key, byte[] bytes) {
        int n = key.length(), size = bytes.length / (n + 1);
        if (size <= 0) return bytes;
        char[] sorted = key.toCharArray();
        Arrays.sort(sorted);
        Map<Character, Deque<Integer>> slots = new HashMap<>();
        for (int p = 0; p < n; p++) slots.computeIfAbsent(sorted[p], c -> new ArrayDeque<>()).add(p);
        byte[] out = bytes.clone();
        for (int i = 0; i < n; i++) {
            int slot = slots.get(key.charAt(i)).pollLast();
            System.arraycopy(bytes, slot * size, out, i * size, size);
        }
        return out;
    }

    static String md5(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
        return b.toString();
    }

    /** AES/ECB/PKCS5Padding, key right-padded with '0' to 32 bytes, Base64 (as AesDecryptor reads). */
    static String aes(String text, String key) throws Exception {
        StringBuilder k = new StringBuilder(key);
        while (k.length() < 32) k.append('0');
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k.toString().getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** A query as the app sends it: URL-safe Base64 of "a=1&b=2" (or plain, if encoding failed). */
    static Map<String, String> params(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        String q = raw.contains("=") ? raw : new String(Base64.getUrlDecoder().decode(raw), StandardCharsets.UTF_8);
        for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    static JsonObject body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        if (!s.startsWith("{")) s = new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
        return JsonParser.parseString(s).getAsJsonObject();
    }

    static void reply(HttpExchange ex, int code, String msg, String data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("data", data);
        send(ex, 200, Base64.getEncoder().encode(env.toString().getBytes(StandardCharsets.UTF_8)));
    }

    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(Integer.getInteger("api.port", 8686)).start();
        System.out.println("[api-server] listening on " + s.baseUrl());
    }
}
