/*
 * Hands out STS credentials and accepts OSS object uploads signed with them, but it checks less
 * than Aliyun's services do: expiry, request time, bucket existence and signed sub-resources go
 * unchecked, and every refusal is answered the same way.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in server's attribution and diagnostics part (analytics area): web landing-page visits
 * by visitor address, the web-to-app event reports, the email-recall awards (one recall mail per
 * award, printed on the console; the award message is handed out once) and their click
 * statistics, the vest switch (common/fb/report), and the log upload: Aliyun STS credentials
 * (common/aliyun/sts, the JSON the OSS SDK's OSSAuthCredentialsProvider reads) and an
 * OSS-compatible object upload (PUT /BUCKET/KEY, signed "OSS AK:signature" with those
 * credentials) that keeps the uploaded bytes.
 */
final class Web2App {
    private final ApiServer server;
    /** Landing-page visits: visitor address -> the landing page's link. */
    private final Map<String, String> visits = new ConcurrentHashMap<>();
    final List<JsonObject> reports = Collections.synchronizedList(new ArrayList<>());
    /** Recall awards waiting for their user's award message: userId -> award. */
    private final Map<Long, JsonObject> awards = new ConcurrentHashMap<>();
    /** Recall mails sent: emailRecordId -> userId; and the clicked ones. */
    private final Map<Integer, Long> recallMails = new ConcurrentHashMap<>();
    final Map<Integer, Long> clicks = new ConcurrentHashMap<>();
    /** Issued STS credentials: AccessKeyId -> {secret, security token}. */
    private final Map<String, String[]> credentials = new ConcurrentHashMap<>();
    /** Uploaded objects: BUCKET/KEY -> bytes. */
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** With a folder (the server run by the start command), each uploaded object is also written there as BUCKET/KEY. */
    java.nio.file.Path objectFolder;

    Web2App(ApiServer server) {
        this.server = server;
    }

    /** A web landing-page visit from [address] whose page links into the app with [link]. */
    void visit(String address, String link) {
        visits.put(address, link);
    }

    /** The landing-page record of the caller's visit, or null when its address made none. */
    JsonObject visitOf(HttpExchange ex, JsonArray uuids) {
        String address = ex.getRemoteAddress().getAddress().getHostAddress();
        String link = visits.get(address);
        if (link == null) return null;
        JsonObject user = new JsonObject();
        user.addProperty("clientIpAddress", address);
        user.addProperty("clientUserAgent", "");
        JsonObject custom = new JsonObject();
        custom.add("contentIds", new JsonArray());
        custom.add("contents", new JsonArray());
        JsonObject event = new JsonObject();
        event.addProperty("eventSourceUrl", "http://" + ex.getRequestHeaders().getFirst("Host") + "/h5/landing");
        event.add("userData", user);
        event.add("customData", custom);
        JsonObject rd = new JsonObject();
        rd.add("uuidList", uuids);
        rd.add("eventJson", event);
        rd.addProperty("link", link);
        rd.addProperty("pixelId", "stand-in-pixel");
        return rd;
    }

    /** web2app/report/event: keeps the event with the reporting user's id. */
    Object report(JsonObject user, JsonObject body) {
        body.addProperty("reportedBy", user == null ? 0 : user.get("userId").getAsLong());
        reports.add(body);
        System.out.println("[api-server] web2app report: " + body);
        return null;
    }

    /** Holds a recall award for the user and "mails" its recall link (printed on the console). */
    int recallAward(long userId, int awardType, int amount, int freePassBookId) {
        int record = recallMails.size() + 1;
        recallMails.put(record, userId);
        JsonObject award = new JsonObject();
        award.addProperty("awardType", awardType);
        award.addProperty("awardAmount", amount);
        award.addProperty("emailRecordId", record);
        award.addProperty("freePassBookId", freePassBookId);
        awards.put(userId, award);
        System.out.println("[api-server] recall mail to user " + userId + ": novelmanga://app/readBook?bookId="
            + Math.max(freePassBookId, 1) + "&emailRecordId=" + record);
        return record;
    }

    /**
     * notify/get/email/awardMsg: the user's waiting recall award, handed out once and given to the
     * user (bonus on the profile, or pass cards for any book or for its book); none gives null.
     */
    Object awardMessage(JsonObject user) {
        if (user == null) return ApiServer.NO_USER;
        JsonObject award = awards.remove(user.get("userId").getAsLong());
        if (award == null) return null;
        int type = award.get("awardType").getAsInt(), amount = award.get("awardAmount").getAsInt();
        if (type == 0) user.addProperty("bonus", Reader.balance(user, "bonus") + amount);
        for (int i = 0; type != 0 && i < amount; i++)
            server.profiles.grantPassCard(user, type == 2 ? 1 : 0, type == 2 ? award.get("freePassBookId").getAsInt() : 0, "Welcome back gift", "Unlocks a chapter");
        System.out.println("[api-server] recall award given to user " + user.get("userId") + ": " + award);
        return award;
    }

    /** statistics/email/click {userId, emailRecordId}: true when that user's recall mail was clicked. */
    Object emailClick(JsonObject body) {
        int record = Integer.parseInt(body.get("emailRecordId").getAsString());
        long userId = body.get("userId").getAsLong();
        if (!Long.valueOf(userId).equals(recallMails.get(record))) return false;
        clicks.put(record, userId);
        System.out.println("[api-server] recall mail " + record + " clicked by user " + userId);
        return true;
    }

    /** The STS URL and the OSS object upload, which answer outside the app's envelope; false for other paths. */
    boolean handles(HttpExchange ex, String path) throws Exception {
        if (path.equals("nc-user-service/common/aliyun/sts")) {
            String id = "STS." + UUID.randomUUID().toString().replace("-", "");
            String[] c = {UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString()};
            credentials.put(id, c);
            JsonObject sts = new JsonObject();
            sts.addProperty("StatusCode", 200);
            sts.addProperty("AccessKeyId", id);
            sts.addProperty("AccessKeySecret", c[0]);
            sts.addProperty("SecurityToken", c[1]);
            // The expiry is only reported and never enforced: refusal() keeps accepting these
            // credentials for as long as the process runs, whereas OSS refuses a request whose
            // security token has expired.
            sts.addProperty("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            ApiServer.send(ex, 200, sts.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (!ex.getRequestMethod().equals("PUT") || auth == null || !auth.startsWith("OSS ")) return false;
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String key = objectKey(ex, path);
        String refusal = refusal(ex, auth, key, bytes);
        if (refusal != null) {
            System.out.println("[api-server] oss put " + key + " refused: " + refusal);
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + refusal + "</Code><Message>"
                + refusal + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>";
            ex.getResponseHeaders().add("Content-Type", "application/xml");
            // Every refusal is answered with 403, whereas OSS answers a Content-MD5 mismatch
            // (InvalidDigest) with 400.
            ApiServer.send(ex, 403, xml.getBytes(StandardCharsets.UTF_8));
            return true;
        }
        objects.put(key, bytes);
        if (objectFolder != null) {
            java.nio.file.Path file = objectFolder.resolve(key);
            java.nio.file.Files.createDirectories(file.getParent());
            java.nio.file.Files.write(file, bytes);
        }
        System.out.println("[api-server] oss put " + key + " (" + bytes.length + " bytes)");
        StringBuilder etag = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) etag.append(String.format("%02X", b));
        ex.getResponseHeaders().add("ETag", "\"" + etag + "\"");
        ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        ApiServer.send(ex, 200, new byte[0]);
        return true;
    }

    /** BUCKET/KEY of a path-style (/BUCKET/KEY) or virtual-hosted (Host BUCKET.HOST, /KEY) request. */
    private static String objectKey(HttpExchange ex, String path) {
        String host = ex.getRequestHeaders().getFirst("Host");
        String hostName = host == null ? "" : host.replaceFirst(":\\d+$", "");
        // Any bucket name is accepted, and the object is stored under it; OSS answers a request
        // for a bucket that does not exist with NoSuchBucket.
        if (!hostName.matches("[\\d.]+|localhost") && hostName.contains(".")) return hostName.substring(0, hostName.indexOf('.')) + "/" + path;
        return path;
    }

    /**
     * Why OSS would refuse the upload, else null: the AccessKeyId must be one this STS issued, the
     * security token its own, and the signature HMAC-SHA1 (with its secret) of
     * VERB\nContent-MD5\nContent-Type\nDate\n + the x-oss- headers + /BUCKET/KEY.
     */
    private String refusal(HttpExchange ex, String auth, String key, byte[] bytes) throws Exception {
        String[] idAndSignature = auth.substring(4).split(":", 2);
        String[] c = credentials.get(idAndSignature[0]);
        if (c == null || idAndSignature.length < 2) return "InvalidAccessKeyId";
        if (!c[1].equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) return "InvalidSecurityToken";
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        ex.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) ossHeaders.put(name.toLowerCase(), values.get(0).trim());
        });
        StringBuilder toSign = new StringBuilder(ex.getRequestMethod()).append('\n')
            .append(header(ex, "Content-MD5")).append('\n')
            .append(header(ex, "Content-Type")).append('\n')
            .append(header(ex, "Date")).append('\n');
        ossHeaders.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
        // The signed resource is /BUCKET/KEY alone, with the query string ignored; OSS also signs
        // sub-resources such as acl, so a request carrying them is verified here differently than
        // OSS would verify it.
        toSign.append('/').append(key);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(c[0].getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        if (!signature.equals(idAndSignature[1])) return "SignatureDoesNotMatch";
        String md5 = header(ex, "Content-MD5");
        if (!md5.isEmpty() && !md5.equals(Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes)))) return "InvalidDigest";
        return null;
    }

    private static String header(HttpExchange ex, String name) {
        String value = ex.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }
}
