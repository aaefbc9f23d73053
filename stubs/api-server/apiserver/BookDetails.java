package apiserver;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The book detail page's part of the stand-in: the fields the detail shows beside the catalogue's
 * (tags, types, state name, counts), similar books and the share-done report.
 */
final class BookDetails {
    final ApiServer server;
    /** Shares reported per user (userId -> count). */
    final Map<Long, Integer> shares = new ConcurrentHashMap<>();

    BookDetails(ApiServer server) {
        this.server = server;
    }

    static List<String> genres(Object[] b) {
        return Arrays.asList(((String) b[4]).split(","));
    }

    /** A catalogue book's types and tags (its genres), state name and read count, as the detail sends them. */
    Map<String, Object> detailFields(Object[] b) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> tags = new ArrayList<>();
        for (String g : genres(b)) {
            Object cid = 0;
            for (Map<String, Object> genre : server.genres()) if (genre.get("name").equals(g)) cid = genre.get("cid");
            tags.add(Map.of("tagId", cid, "tagName", g));
        }
        m.put("tags", tags);
        m.put("types", genres(b));
        m.put("stateName", (Integer) b[3] == 2 ? "Completed" : "Ongoing");
        long readers = server.shelves.values().stream().filter(s -> s.containsKey((Integer) b[0])).count();
        m.put("nowReadCount", readers + " reading");
        m.put("popularCount", String.valueOf(readers));
        return m;
    }

    /** A recommended book (the not-found and end-of-book carousels): its list item with the intro and read count. */
    Map<String, Object> recommended(Map<String, Object> item, Object[] b) {
        item.put("intro", b[1] + " (" + b[4] + ")");
        item.put("nowReadCount", detailFields(b).get("nowReadCount"));
        return item;
    }

    /** Similar books: the other catalogue books (online) sharing a genre with this one, best score first. */
    Object similar(Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        Object[] book = server.book(bookId);
        if (book == null) return 5003006;
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] b : server.catalogue) {
            if ((Integer) b[0] == bookId || server.book((Integer) b[0]) == null) continue;
            if (Collections.disjoint(genres(b), genres(book))) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bookId", b[0]);
            m.put("bookName", b[1]);
            m.put("cover", "");
            m.put("score", b[2]);
            m.put("state", b[3]);
            m.putAll(detailFields(b));
            items.add(m);
        }
        items.sort((x, y) -> Float.compare(Float.parseFloat((String) y.get("score")), Float.parseFloat((String) x.get("score"))));
        return Map.of("items", items, "hasMore", false);
    }

    /** A share of a book, reported after the Facebook share: counted for the user. */
    Object shareDone(JsonObject u) {
        if (u == null) return ApiServer.NO_USER;
        shares.merge(u.get("userId").getAsLong(), 1, Integer::sum);
        return null;
    }
}
