package apiserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's profile side: profile edits, avatar uploads and pass cards (free passes), kept per
 * user while the server runs. A new account gets the welcome a real server sends: a notification,
 * and a pass card for any book with a message telling of it.
 */
class Profiles {
    static final long DAY = 86_400_000L, PASS_DAYS = 7;
    /** Per user (userId): the pass cards received, oldest first (the app's BookBenefitRecord). */
    final Map<Long, List<Map<String, Object>>> passCards = new ConcurrentHashMap<>();
    final ApiServer server;

    Profiles(ApiServer server) { this.server = server; }

    /** The new account's welcome. */
    void welcome(JsonObject u) {
        long userId = u.get("userId").getAsLong();
        server.sendMessage(userId, 0, "Welcome to Stories", "Thanks for joining. Your library is waiting.");
        grantPassCard(u, 0, 0, "New reader gift", "Unlocks a chapter of any book");
        server.sendMessage(userId, 1, "A pass card for you", "A pass card is in your account for " + PASS_DAYS + " days.");
    }

    /** Gives the user a pass card for bookId (type 1) or for any book (type 0), usable for PASS_DAYS. */
    void grantPassCard(JsonObject u, int type, int bookId, String title, String detail) {
        long now = System.currentTimeMillis();
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("bookId", bookId);
        r.put("bookIsOnline", bookId != 0 && server.book(bookId) != null);
        r.put("receiveType", 1);
        r.put("type", type);
        r.put("flowIn", true);
        r.put("title", title);
        r.put("detail", detail);
        r.put("createTime", now);
        r.put("useTime", 0L);
        r.put("expireTime", now + PASS_DAYS * DAY);
        passCards.computeIfAbsent(u.get("userId").getAsLong(), k -> Collections.synchronizedList(new ArrayList<>())).add(r);
        if (type == 1) server.reader.specialPasses.computeIfAbsent(u.get("userId").getAsLong(), k -> new ConcurrentHashMap<>()).merge(bookId, 1, Integer::sum);
        else u.addProperty("freePass", Reader.balance(u, "freePass") + 1);
    }

    /** A pass spent (Reader): the oldest usable card for bookId (0: any book) gets its use time. */
    void usePassCard(JsonObject u, int bookId) {
        for (Map<String, Object> r : usable(u))
            if ((Integer) r.get("bookId") == bookId) { r.put("useTime", System.currentTimeMillis()); return; }
    }

    List<Map<String, Object>> usable(JsonObject u) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : new ArrayList<>(passCards.getOrDefault(u.get("userId").getAsLong(), List.of())))
            if ((Long) r.get("useTime") == 0 && (Long) r.get("expireTime") > now) found.add(r);
        return found;
    }

    /**
     * account/list/freePass/record: the user's pass cards of one list, newest first, a page of limit
     * from offset. type 0: received, still held (unused, unexpired); 1: used; 2: expired unused.
     */
    Object passCardRecords(JsonObject u, Map<String, String> q) {
        if (u == null) return ApiServer.NO_USER;
        int type = Integer.parseInt(q.getOrDefault("type", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        long now = System.currentTimeMillis();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : new ArrayList<>(passCards.getOrDefault(u.get("userId").getAsLong(), List.of()))) {
            long used = (Long) r.get("useTime"), expires = (Long) r.get("expireTime");
            if ((type == 0 && used == 0 && expires > now) || (type == 1 && used > 0) || (type == 2 && used == 0 && expires <= now)) found.add(0, r);
        }
        return found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
    }

    /** account/profile/update: the profile takes the sent avatar, birthday, email, gender and nickname. */
    Object profileUpdate(JsonObject u, JsonObject body) {
        if (u == null) return ApiServer.NO_USER;
        for (String key : new String[] {"avatar", "birthday", "email", "nickname"})
            if (body.has(key)) u.addProperty(key, body.get(key).getAsString());
        if (body.has("gender")) u.addProperty("gender", body.get("gender").getAsInt());
        System.out.println("[api-server] user " + u.get("userId") + " profile updated: " + body);
        return null;
    }

    /**
     * storage/upload/ncImg: keeps the multipart part "image" as a file the server serves, and
     * answers (in plain text, as the app reads this reply) with its path and full URL.
     */
    void uploadImage(HttpExchange ex, JsonObject u) throws IOException {
        if (u == null) { plain(ex, 10007, "session invalid", null); return; }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        byte[] image = b < 0 ? null : part(ex.getRequestBody().readAllBytes(), type.substring(b + 9).replace("\"", ""), "image");
        if (image == null) { plain(ex, 400, "no image", null); return; }
        String path = "avatar/" + u.get("userId").getAsLong() + "-" + UUID.randomUUID() + ".jpg";
        server.files.put(path, image);
        System.out.println("[api-server] user " + u.get("userId") + " uploaded an image: files/" + path + " (" + image.length + " bytes)");
        JsonObject data = new JsonObject();
        data.addProperty("path", path);
        data.addProperty("fullPath", "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + path);
        plain(ex, 0, "ok", data.toString());
    }

    /** The content of the multipart part named name, else null. */
    static byte[] part(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String p : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headersEnd = p.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !p.substring(0, headersEnd).contains("name=\"" + name + "\"")) continue;
            String content = p.substring(headersEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    static void plain(HttpExchange ex, int code, String msg, String data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("data", data);
        ApiServer.send(ex, 200, env.toString().getBytes(StandardCharsets.UTF_8));
    }
}
