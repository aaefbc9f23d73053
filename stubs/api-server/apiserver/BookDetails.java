package apiserver;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The book detail page's part of the stand-in: the fields the detail shows beside the catalogue's
 * (tags, types, state name, intro, readers), similar books and the share-done report.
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

    /** A catalogue book's types and tags (its genres), state name, intro and read count, as the detail sends them. */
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
        m.put("stateName", (Integer) b[3] == 0 ? "Completed" : "Ongoing");
        m.put("intro", b[6]);
        m.put("nowReadCount", String.valueOf(b[5]));
        return m;
    }

    /** Similar books: the other catalogue books sharing a genre with this one, best score first. */
    Object similar(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        Object[] book = server.book(bookId);
        if (book == null) return 5003006;
        Set<Integer> onShelf = u == null ? Set.of() : server.shelf(u).keySet();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] b : server.catalogue) {
            if ((Integer) b[0] == bookId || Collections.disjoint(genres(b), genres(book))) continue;
            Map<String, Object> m = server.listItem(b, onShelf);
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
