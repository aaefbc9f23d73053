package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server's email accounts (login area): sign-up with a password, login by password,
 * the mailed codes (one per email, printed on the console as the mail they stand for; a code
 * expires when it is used), the password reset by that code, the verification mail, and which
 * devices have a guest. With a store file (the server run by the start command) the accounts
 * outlive the server, as a device's new install finds its account again.
 */
final class Accounts {
    /** The code the app's login error handlers (LoginErrorHandler, ResetPasswordErrorHandler) take for a wrong password. */
    static final int WRONG_PASSWORD = 1001001;
    static final int EMAIL_TAKEN = 1001002, NO_ACCOUNT = 1001003, WRONG_CODE = 1001004, NO_EMAIL = 1001005;

    /** A refused request: its code and message go back to the app. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final ApiServer server;
    private final Path store;
    /** email -> {email, password, profile (without session token)} */
    private final Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
    /** email -> the last code mailed to it, until it is used */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** device id -> userId of its guest */
    private final Map<String, Long> guestDevices = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(ApiServer server, Path store) {
        this.server = server;
        this.store = store;
        if (store != null && Files.exists(store)) {
            try {
                for (JsonElement e : JsonParser.parseString(Files.readString(store)).getAsJsonArray()) {
                    accounts.put(e.getAsJsonObject().get("email").getAsString(), e.getAsJsonObject());
                }
            } catch (IOException | RuntimeException e) {
                System.out.println("[api-server] accounts not read from " + store + ": " + e);
            }
        }
    }

    private static String email(JsonObject body) {
        return body.has("email") ? body.get("email").getAsString().trim().toLowerCase(Locale.ROOT) : "";
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    /** account/email/register: a new email becomes an account with this password (a given code must be the one mailed). */
    JsonObject register(JsonObject body) {
        String email = email(body);
        String password = text(body, "password");
        if (email.isEmpty() || password.length() < 6) throw new Refusal(400, "An email and a password of 6 characters or more are needed");
        String code = text(body, "emailCode");
        if (!code.isEmpty()) useCode(email, code);
        synchronized (accounts) {
            if (accounts.containsKey(email)) throw new Refusal(EMAIL_TAKEN, "This email is already registered");
            JsonObject u = new JsonObject();
            u.addProperty("userId", 500000 + accounts.size() + 1);
            u.addProperty("avatar", "");
            u.addProperty("nickname", email.substring(0, Math.max(1, email.indexOf('@'))));
            u.addProperty("email", email);
            u.addProperty("emailRegister", true);
            u.addProperty("awardBonus", 0);
            u.addProperty("isRegister", true);
            u.addProperty("inviteCode", Long.toString(u.get("userId").getAsLong(), 36).toUpperCase(Locale.ROOT));
            u.addProperty("coin", 0);
            u.addProperty("bonus", 0);
            JsonObject account = new JsonObject();
            account.addProperty("email", email);
            account.addProperty("password", password);
            account.add("profile", u);
            accounts.put(email, account);
            server.profiles.welcome(u);
            save();
            System.out.println("[api-server] email account registered: " + email);
            return session(account);
        }
    }

    /** account/email/login: the account's password gives a new session; a wrong one is refused with the app's wrong-password code. */
    JsonObject login(JsonObject body) {
        JsonObject account = account(email(body));
        if (!account.get("password").getAsString().equals(text(body, "password"))) throw new Refusal(WRONG_PASSWORD, "password incorrect");
        return session(account);
    }

    /** account/email/captcha?email=: mails (prints) a new code to an account's email; it replaces the one before. */
    Object mailCode(Map<String, String> q) {
        String email = q.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        account(email);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        System.out.println("[api-server] mail to " + email + ": your verification code is " + code);
        return null;
    }

    /** account/email/password: the code mailed to the email sets its new password (the code is then used up) and signs in. */
    JsonObject resetPassword(JsonObject body) {
        String email = email(body);
        JsonObject account = account(email);
        String password = text(body, "password");
        if (password.length() < 6) throw new Refusal(400, "The password needs 6 characters or more");
        useCode(email, text(body, "emailCode"));
        account.addProperty("password", password);
        save();
        System.out.println("[api-server] password reset: " + email);
        return session(account);
    }

    /** account/getVerifyEmail: mails (prints) a verification link to the signed-in account's email. */
    Object verifyEmail(JsonObject user) {
        if (user == null) return ApiServer.NO_USER;
        JsonObject account = user.has("email") ? accounts.get(user.get("email").getAsString()) : null;
        if (account == null) throw new Refusal(NO_EMAIL, "There is no email on this account");
        System.out.println("[api-server] mail to " + account.get("email").getAsString() + ": verify your email address");
        return true;
    }

    /** Records the device of a guest login (its "device" header). */
    JsonObject guest(HttpExchange ex, JsonObject guest) {
        String device = ex.getRequestHeaders().getFirst("device");
        if (device != null && !device.isEmpty()) guestDevices.put(device, guest.get("userId").getAsLong());
        return guest;
    }

    /** account/guest/is/exist: whether this device (its "device" header) has a guest. */
    boolean guestExists(HttpExchange ex) {
        String device = ex.getRequestHeaders().getFirst("device");
        return device != null && guestDevices.containsKey(device);
    }

    /** Account deletion (settings): the email's account goes, so it no longer signs in. */
    void delete(String email) {
        if (accounts.remove(email) != null) save();
    }

    /** The code last mailed to the email and not used yet (what its owner reads in the mail). */
    String mailedCode(String email) {
        return codes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    private JsonObject account(String email) {
        JsonObject account = accounts.get(email);
        if (account == null) throw new Refusal(NO_ACCOUNT, "This email has no account");
        return account;
    }

    private void useCode(String email, String code) {
        // remove(email, code) drops the mailed code only when it matches, so a wrong guess leaves
        // the real code usable, while a right one can never be used twice.
        if (code.isEmpty() || !codes.remove(email, code)) throw new Refusal(WRONG_CODE, "The verification code is wrong or used");
    }

    /** A new session token for the account's user, who stays one user across sessions. */
    private JsonObject session(JsonObject account) {
        JsonObject u = account.getAsJsonObject("profile");
        synchronized (server.users) {
            // Dropping every entry with this userId first means only the newest token of an
            // account signs in; an older token then gets "session invalid".
            server.users.values().removeIf(o -> o.get("userId").getAsLong() == u.get("userId").getAsLong());
            u.addProperty("token", UUID.randomUUID().toString());
            server.users.put(u.get("token").getAsString(), u);
        }
        return u;
    }

    private void save() {
        if (store == null) return;
        JsonArray all = new JsonArray();
        for (JsonObject a : accounts.values()) {
            JsonObject copy = a.deepCopy();
            // The copy loses its token so a saved account never restores a stale session, while
            // the live profile keeps its own.
            copy.getAsJsonObject("profile").remove("token");
            all.add(copy);
        }
        try {
            Files.createDirectories(store.toAbsolutePath().getParent());
            Files.writeString(store, all.toString(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("[api-server] accounts not saved to " + store + ": " + e);
        }
    }
}
