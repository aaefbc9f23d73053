package apiserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.util.*;

/**
 * The API stand-in's settings endpoints: the auto-unlock list (the books whose auto unlock the
 * user switched on, book/chapter/unlock/switch), account deletion (the balances it gives up, then
 * the account goes: its sessions end and its email no longer signs in), and the app version the
 * config names (API_APP_VERSION, else the app's own 1.1.1; set newer, the config tells an older app
 * to update) and its login switches.
 */
public final class Settings {
    final ApiServer s;
    volatile String appVersion = System.getenv().getOrDefault("API_APP_VERSION", "1.1.1");
    /** The config's login switches: the launch opens the login page first, a guest's account actions ask to log in (api.loginFirst, api.forceLogin: 1 on). */
    public volatile boolean loginPageFirst = "1".equals(System.getProperty("api.loginFirst")), forceLogin = "1".equals(System.getProperty("api.forceLogin"));

    Settings(ApiServer s) {
        this.s = s;
    }

    /** Makes the config name [version] as the latest app version (as API_APP_VERSION does at start). */
    public void setAppVersion(String version) {
        appVersion = version;
    }

    /** The config's update fields: update 1 (normal) when its version is newer than the app's (header version). */
    Object withUpdate(Map<String, Object> init, HttpExchange ex) {
        @SuppressWarnings("unchecked")
        Map<String, Object> c = (Map<String, Object>) init.get("config");
        String appHas = ex.getRequestHeaders().getFirst("version");
        c.put("version", appVersion);
        c.put("update", appHas != null && compare(appVersion, appHas) > 0 ? 1 : 0);
        c.put("downloadUrl", "");
        c.put("changeLog", "What's new in " + appVersion + ": fixes and improvements.");
        return init;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** A page (limit, offset) of the books with auto unlock on, as PageResult<BookInfo>. */
    Object autoUnlockConfig(JsonObject u, Map<String, String> q) {
        if (u == null) return ApiServer.NO_USER;
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        List<Integer> on = new ArrayList<>(s.autoUnlockBooks.getOrDefault(u.get("userId").getAsLong(), Set.of()));
        Collections.sort(on);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = offset; i < Math.min(on.size(), offset + limit); i++) {
            Object[] b = s.book(on.get(i));
            items.add(Map.of("bookId", String.valueOf(b[0]), "id", b[0], "bookName", b[1], "cover", "", "type", b[3]));
        }
        return Map.of("items", items, "hasMore", offset + limit < on.size(), "refresh", offset == 0);
    }

    /** UserAssets: the coins, bonus, pass cards and books bought (a paid chapter read) that deletion gives up. */
    Object cancellationInfo(JsonObject u) {
        if (u == null) return ApiServer.NO_USER;
        Set<Long> bought = new HashSet<>();
        for (long[] row : s.histories.getOrDefault(u.get("userId").getAsLong(), List.of())) {
            if (row[2] > ApiServer.FREE_CHAPTERS) bought.add(row[1]);
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("coin", u.has("coin") ? u.get("coin").getAsInt() : 0);
        a.put("bonus", u.has("bonus") ? u.get("bonus").getAsInt() : 0);
        a.put("unlockedBooks", bought.size());
        a.put("freePassCount", Reader.balance(u, "freePass"));
        return a;
    }

    /** Deletes the account: its sessions end, its data goes, its email or platform sign-in no longer opens it. */
    Object cancel(JsonObject u) {
        if (u == null) return ApiServer.NO_USER;
        long id = u.get("userId").getAsLong();
        s.users.values().removeIf(o -> o.get("userId").getAsLong() == id);
        s.platformUsers.values().removeIf(o -> o.get("userId").getAsLong() == id);
        String email = u.has("email") ? u.get("email").getAsString() : null;
        if (email != null) s.accounts.delete(email);
        s.shelves.remove(id);
        s.histories.remove(id);
        s.autoUnlockBooks.remove(id);
        System.out.println("[api-server] account closed: " + id + (email == null ? "" : " (" + email + ")"));
        return true;
    }
}
