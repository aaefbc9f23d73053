package apiserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

/**
 * The reader's part of the stand-in: each user's coins and bonus (on the profile), free
 * passes and unlocked chapters; the locked chapters' prices; unlocking by coins, bonus, both or a
 * pass, one by one, automatically on download or in a batch; the chapter files; the quit
 * recommendations. Chapters up to FREE_CHAPTERS are free; each later chapter costs 10 more than the
 * one before (chapter 3: 20), in coins or in bonus, or one pass.
 */
public class Reader {
    static final int ALREADY_UNLOCKED = 1005012, NOT_ENOUGH = 1005013, LOCKED = 5003022, AUTO_UNLOCK_FAILED = 5003024;
    static final int COIN = 0, BONUS = 1, PASS = 2, COIN_AND_BONUS = 3;

    final ApiServer server;
    /** Per user (userId): bookId -> the chapters unlocked, with the unlock type each was bought by. */
    final Map<Long, Map<Integer, Map<Integer, Integer>>> unlocked = new ConcurrentHashMap<>();
    /** Per user: the passes for one book (special), bookId -> count. The general passes are the profile's freePass. */
    final Map<Long, Map<Integer, Integer>> specialPasses = new ConcurrentHashMap<>();

    Reader(ApiServer server) {
        this.server = server;
    }

    static int price(int chapter) {
        return chapter <= ApiServer.FREE_CHAPTERS ? 0 : 10 * (chapter - 1);
    }

    Map<Integer, Integer> unlockedOf(JsonObject u, int bookId) {
        return unlocked.computeIfAbsent(u.get("userId").getAsLong(), k -> new ConcurrentHashMap<>())
            .computeIfAbsent(bookId, k -> new ConcurrentHashMap<>());
    }

    boolean readable(JsonObject u, int bookId, int chapter) {
        return chapter <= ApiServer.FREE_CHAPTERS || u != null && unlockedOf(u, bookId).containsKey(chapter);
    }

    static int balance(JsonObject u, String field) {
        return u.has(field) ? u.get(field).getAsInt() : 0;
    }

    /** A test's own call: the coins, bonus and general passes the user holds. */
    public void setBalance(long userId, int coins, int bonus, int passes) {
        for (JsonObject u : server.users.values()) {
            if (u.get("userId").getAsLong() != userId) continue;
            u.addProperty("coin", coins);
            u.addProperty("bonus", bonus);
            u.addProperty("freePass", passes);
        }
    }

    /** The book's chapters as this user sees them: free or unlocked ones are free, with the unlock type; previews from minChapter on. */
    List<Map<String, Object>> chapterList(JsonObject u, int bookId, int minChapter) {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] chapters = server.chapters(bookId);
        for (int i = 1; i <= chapters.length; i++) {
            String[] lines = chapters[i - 1].split("\n", 2);
            Integer type = u == null ? null : unlockedOf(u, bookId).get(i);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("bookId", bookId);
            c.put("chapter", i);
            c.put("name", lines[0]);
            c.put("isFree", readable(u, bookId, i));
            c.put("isFreeChapter", i <= ApiServer.FREE_CHAPTERS);
            c.put("needCoin", price(i));
            c.put("needBonus", price(i));
            c.put("needPassCard", i <= ApiServer.FREE_CHAPTERS ? 0 : 1);
            c.put("unlockType", type == null ? -1 : type);
            c.put("preChapter", i - 1);
            c.put("nextChapter", i < chapters.length ? i + 1 : -1);
            c.put("previewContent", minChapter > 0 && i >= minChapter && lines.length > 1 ? lines[1].split("\n", 2)[0] : "");
            list.add(c);
        }
        return list;
    }

    /** The chapter list with preview texts from minChapter on. */
    Object catalogues(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        if (server.book(bookId) == null) return 5003006;
        return chapterList(u, bookId, Math.max(1, Integer.parseInt(q.getOrDefault("minChapter", "1"))));
    }

    /** The book's unlock settings for this user: the auto-unlock switch, the price of the first locked chapter. */
    Object unlockInfo(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        if (server.book(bookId) == null) return 5003006;
        boolean auto = u != null && server.autoUnlockBooks.getOrDefault(u.get("userId").getAsLong(), Set.of()).contains(bookId);
        int first = ApiServer.FREE_CHAPTERS + 1;
        return Map.of("autoUnlock", auto, "coin", price(first), "bonus", price(first));
    }

    /** The batch-unlock button: shown (downloadable) while the user has locked chapters in the book, no discount. */
    Object batchUnlockButton(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        if (server.book(bookId) == null) return 5003006;
        return Map.of("discount", 0, "showDownload", !locked(u, bookId, 1).isEmpty(), "showOff", false);
    }

    List<Integer> locked(JsonObject u, int bookId, int from) {
        List<Integer> list = new ArrayList<>();
        for (int c = Math.max(1, from); c <= server.chapters(bookId).length; c++) if (!readable(u, bookId, c)) list.add(c);
        return list;
    }

    /** Whether the user's bonus pays for the book's next locked chapter (then the reader downloads it, and bonus buys it). */
    Object canUseBonus(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        if (server.book(bookId) == null) return 5003006;
        List<Integer> locked = locked(u, bookId, 1);
        return u != null && !locked.isEmpty() && balance(u, "bonus") >= price(locked.get(0));
    }

    /** The user's passes: special ones for this book, general ones for any. */
    Object freePassCount(JsonObject u, Map<String, String> q) {
        if (u == null) return ApiServer.NO_USER;
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        int special = specialPasses.getOrDefault(u.get("userId").getAsLong(), Map.of()).getOrDefault(bookId, 0);
        return Map.of("special", special, "general", balance(u, "freePass"));
    }

    /**
     * Pays for the chapter the way type says (coins, bonus, coins then bonus, a pass) and unlocks it;
     * 1005012 when it is free or already unlocked, 1005013 when the balance falls short.
     */
    synchronized Object spend(JsonObject u, int bookId, int chapter, int type) {
        if (readable(u, bookId, chapter)) return ALREADY_UNLOCKED;
        int cost = price(chapter), coins = balance(u, "coin"), bonus = balance(u, "bonus");
        switch (type) {
            case COIN:
                if (coins < cost) return NOT_ENOUGH;
                u.addProperty("coin", coins - cost);
                break;
            case BONUS:
                if (bonus < cost) return NOT_ENOUGH;
                u.addProperty("bonus", bonus - cost);
                break;
            case COIN_AND_BONUS:
                if (coins + bonus < cost) return NOT_ENOUGH;
                u.addProperty("coin", Math.max(0, coins - cost));
                u.addProperty("bonus", bonus - Math.max(0, cost - coins));
                break;
            case PASS:
                Map<Integer, Integer> special = specialPasses.computeIfAbsent(u.get("userId").getAsLong(), k -> new ConcurrentHashMap<>());
                boolean forBook = special.getOrDefault(bookId, 0) > 0;
                if (forBook) special.merge(bookId, -1, Integer::sum);
                else if (balance(u, "freePass") > 0) u.addProperty("freePass", balance(u, "freePass") - 1);
                else return NOT_ENOUGH;
                server.profiles.usePassCard(u, forBook ? bookId : 0);
                break;
            default:
                return NOT_ENOUGH;
        }
        unlockedOf(u, bookId).put(chapter, type);
        System.out.println("[api-server] user " + u.get("userId") + " unlocked book " + bookId + " chapter " + chapter + " by type " + type
            + ": coin " + u.get("coin") + ", bonus " + u.get("bonus"));
        return null;
    }

    /** book/unlock?bookId&chapter&type. */
    Object unlock(JsonObject u, Map<String, String> q) {
        if (u == null) return ApiServer.NO_USER;
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        int chapter = Integer.parseInt(q.getOrDefault("chapter", "0"));
        if (server.book(bookId) == null || chapter < 1 || chapter > server.chapters(bookId).length) return 5003006;
        return spend(u, bookId, chapter, Integer.parseInt(q.getOrDefault("type", "0")));
    }

    /**
     * A readable chapter gives the encrypted ChapterFileInfo. A locked one is bought with coins when
     * the user's auto unlock is on for the book (5003024 when the coins fall short), else with bonus
     * when the bonus pays for it (5003022 when it does not).
     */
    Object download(HttpExchange ex, JsonObject u, Map<String, String> q) throws Exception {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "1"));
        int chapter = Integer.parseInt(q.getOrDefault("chapter", "1"));
        if (chapter < 1 || chapter > server.chapters(bookId).length) return AUTO_UNLOCK_FAILED;
        if (!readable(u, bookId, chapter)) {
            boolean auto = u != null && server.autoUnlockBooks.getOrDefault(u.get("userId").getAsLong(), Set.of()).contains(bookId);
            if (auto) {
                if (spend(u, bookId, chapter, COIN) != null) return AUTO_UNLOCK_FAILED;
            } else if (u == null || spend(u, bookId, chapter, BONUS) != null) {
                return LOCKED;
            }
        }
        Integer type = u == null ? null : unlockedOf(u, bookId).get(chapter);
        return ApiServer.aes(ApiServer.GSON.toJson(fileInfo(ex, bookId, chapter, type == null ? -1 : type)), ApiServer.CONTENT_KEY);
    }

    /** Packs the chapter's text (its lines after the name, after a line break as a chapter file begins) as a file and describes it. */
    Map<String, Object> fileInfo(HttpExchange ex, int bookId, int chapter, int unlockType) throws Exception {
        String[] lines = server.chapters(bookId)[chapter - 1].split("\n", 2);
        String unzipCode = Long.toString(Math.abs(new Random().nextLong()), 36);
        byte[] packed = ApiServer.pack(lines.length > 1 ? "\n" + lines[1] : "", unzipCode);
        String name = bookId + "-" + chapter + ".bin";
        server.files.put(name, packed);
        CRC32 crc = new CRC32();
        crc.update(packed);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + name);
        info.put("unzipCode", unzipCode);
        info.put("chapter", chapter);
        info.put("name", lines[0]);  // the catalogue name: the reader finds the file by it
        info.put("crc", crc.getValue());
        info.put("encryptVersion", 2);
        info.put("unlockType", unlockType);
        return info;
    }

    /**
     * The batch-unlock offers from startChapterIndex (ChapterUnlockRule): the next locked chapter
     * (unlockType 0), and all the locked chapters left (unlockType 1, unlockChapterNum -1), at their prices.
     */
    Object batchUnlockConsume(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        if (server.book(bookId) == null) return 5003006;
        List<Integer> locked = locked(u, bookId, Integer.parseInt(q.getOrDefault("startChapterIndex", "1")));
        List<Map<String, Object>> rules = new ArrayList<>();
        if (!locked.isEmpty()) rules.add(unlockRule(0, 1, price(locked.get(0))));
        if (locked.size() > 1) rules.add(unlockRule(1, -1, locked.stream().mapToInt(Reader::price).sum()));
        return rules;
    }

    static Map<String, Object> unlockRule(int unlockType, int chapterNum, int coins) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("unlockType", unlockType);
        r.put("unlockChapterNum", chapterNum);
        r.put("chapterNum", chapterNum);
        r.put("coinConsume", coins);
        r.put("consume", coins);
        r.put("discount", 0);
        return r;
    }

    /** book/V2/batchUnlock {bookId, startChapterIndex, unlockType}: buys the offer's chapters with coins and gives their files, encrypted. */
    synchronized Object batchUnlock(HttpExchange ex, JsonObject u, JsonObject body) throws Exception {
        if (u == null) return ApiServer.NO_USER;
        int bookId = body.get("bookId").getAsInt();
        if (server.book(bookId) == null) return 5003006;
        List<Integer> locked = locked(u, bookId, body.get("startChapterIndex").getAsInt());
        if (body.get("unlockType").getAsInt() == 0 && locked.size() > 1) locked = locked.subList(0, 1);
        int cost = locked.stream().mapToInt(Reader::price).sum();
        if (locked.isEmpty()) return ALREADY_UNLOCKED;
        if (balance(u, "coin") < cost) return NOT_ENOUGH;
        u.addProperty("coin", balance(u, "coin") - cost);
        List<Map<String, Object>> files = new ArrayList<>();
        for (int c : locked) {
            unlockedOf(u, bookId).put(c, COIN);
            files.add(fileInfo(ex, bookId, c, COIN));
        }
        return ApiServer.aes(ApiServer.GSON.toJson(files), ApiServer.CONTENT_KEY);
    }

    /** Per user: bookId -> {chapter, percent} of the last reading position uploaded. */
    final Map<Long, Map<Integer, float[]>> positions = new ConcurrentHashMap<>();

    /** The reader's progress upload (read/history/upload/v2: bookId, chapter, percent) is the book's reading position. */
    void savePosition(JsonObject u, JsonObject body) {
        float percent = body.has("percent") ? body.get("percent").getAsFloat() : 0f;
        positions.computeIfAbsent(u.get("userId").getAsLong(), k -> new ConcurrentHashMap<>())
            .put(body.get("bookId").getAsInt(), new float[] {body.get("chapter").getAsInt(), percent});
    }

    /** The book detail's reading position for the user: progress (the chapter) and percent, where one was uploaded. */
    void putPosition(JsonObject u, int bookId, Map<String, Object> detail) {
        float[] p = u == null ? null : positions.getOrDefault(u.get("userId").getAsLong(), Map.of()).get(bookId);
        if (p == null) return;
        detail.put("progress", (int) p[0]);
        detail.put("percent", p[1]);
    }

    /** The reader's icons the resource package holds: day ones dark, night ones light, the welfare gift orange. */
    void icons(Map<String, Integer> images) {
        for (String name : List.of("icon_page_back", "top_menu_more", "top_menu_download", "icon_book_read_episodes",
                "icon_book_read_setting", "icon_auto_scroll", "icon_book_setting_divide", "icon_book_setting_add",
                "font_icon", "icon_book_setting_line_space", "icon_book_page_brightness_divide", "icon_book_page_brightness_add",
                "icon_book_episodes_asc", "icon_book_episodes_close")) {
            images.put(name, 0xFF424242);
        }
        for (String name : List.of("night_back", "night_top_menu_more", "night_top_menu_download", "night_icon_book_read_episodes",
                "night_icon_book_read_setting", "night_icon_auto_scroll", "icon_book_setting_divide_night", "icon_book_setting_add_night",
                "night_font_icon", "night_icon_book_setting_line_space", "night_icon_book_page_brightness_divide",
                "night_icon_book_page_brightness_add", "ic_page_style_night")) {
            images.put(name, 0xFFE0E0E0);
        }
        images.put("ic_welfare", 0xFFFF6A00);
        // the page-turn guide over a first-opened reader: its arrows, lines and hand, white on its dim cover
        for (String name : List.of("ic_guide_prev", "ic_guide_next", "ic_book_guide_v_line", "ic_book_gestures",
                "previous_page_vertical", "next_page_vertical", "horizontal_line")) {
            images.put(name, 0xFFFFFFFF);
        }
        images.put("ic_coins_welfare_task", 0xFFFFC107);
    }

    /** Leaving a book: the other catalogue books, best score first. */
    Object quitRecommend(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        Set<Integer> onShelf = u == null ? Set.of() : server.shelf(u).keySet();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] b : server.catalogue) if ((Integer) b[0] != bookId) items.add(server.listItem(b, onShelf));
        items.sort((x, y) -> Float.compare(Float.parseFloat((String) y.get("score")), Float.parseFloat((String) x.get("score"))));
        return items;
    }

    static String message(int code) {
        return code == ALREADY_UNLOCKED ? "chapter already unlocked" : code == NOT_ENOUGH ? "not enough balance"
            : code == LOCKED ? "chapter locked" : code == AUTO_UNLOCK_FAILED ? "auto unlock failed" : "not found";
    }
}
