package apiserver;

import com.google.gson.JsonObject;
import java.util.*;

/**
 * The stand-in's home, search and list pages over its catalogue: the pop window of a navigation
 * tab, search hints and results, a column's books page by page (rank and "more" lists) and the
 * rating lists.
 */
class Discover {
    /** The app's command for one of its own pages: goToNative with the page's route. */
    static final String NATIVE = "novelmanga://app/goToNative?page=";
    /** Search types: a title's words, or a book id (digits only). */
    static final int BY_TITLE = 0, BY_ID = 4;

    final ApiServer server;

    Discover(ApiServer server) { this.server = server; }

    /** The pop window of navigation tab navCode: the discover tab (1) floats an item that opens the rating lists. */
    Object popWindow(Map<String, String> q) {
        List<Map<String, Object>> items = new ArrayList<>();
        if ("1".equals(q.get("navCode"))) items.add(Map.of("cover", "", "cmd", NATIVE + "/featured/ratingList", "styleCode", 1));
        return Map.of("items", items);
    }

    /** Suggestions for a keyword: the titles holding it (any case), each searched by its words. */
    Object searchHint(Map<String, String> q) {
        String keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> hints = new ArrayList<>();
        for (Object[] b : server.catalogue) {
            if (!keyword.isEmpty() && ((String) b[1]).toLowerCase(Locale.ROOT).contains(keyword)) {
                hints.add(Map.of("keyWord", b[1], "type", BY_TITLE));
            }
        }
        return Map.of("items", hints, "hasMore", false);
    }

    /**
     * A page (offset, limit) of the books found: by id for type 4, else the books whose title holds
     * every word of the keyword (any case); a blank keyword finds nothing.
     */
    Object search(JsonObject u, Map<String, String> q) {
        String keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        int type = number(q.get("type"), BY_TITLE);
        int limit = number(q.get("limit"), 20), offset = number(q.get("offset"), 0);
        List<String> words = keyword.isEmpty() ? List.of() : Arrays.asList(keyword.split("\\s+"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object[] b : server.catalogue) {
            String title = ((String) b[1]).toLowerCase(Locale.ROOT);
            boolean match = type == BY_ID ? b[0].toString().equals(keyword)
                : !words.isEmpty() && words.stream().allMatch(title::contains);
            if (match) found.add(shelfBook(u, b));
        }
        return page(found, offset, limit);
    }

    /**
     * A page of a column's books (its rank or "more" list): most read first for a popular column
     * (layout 3), else best score first, of the column's book state; offset is where the page
     * starts and the reply's offset where the next one does.
     */
    Object columnBooks(JsonObject u, Map<String, String> q) {
        int place = number(q.get("placeCode"), 0);
        int limit = number(q.get("limit"), 20);
        int offset = (int) Float.parseFloat(q.getOrDefault("offset", "0"));
        Object[] column = null;
        for (Object[] c : server.homeColumns) if ((Integer) c[0] == place) column = c;
        if (column == null || !server.homepages.containsKey(number(q.get("homepageCode"), 0))) return 5003024;
        Set<Integer> onShelf = u == null ? Set.of() : server.shelf(u).keySet();
        List<Object[]> books = new ArrayList<>();
        for (Object[] b : server.catalogue) if (column[3] == null || column[3].equals(b[3])) books.add(b);
        books.sort(order((Integer) column[1] == 3 ? 1 : 0));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] b : books.subList(Math.min(offset, books.size()), Math.min(offset + limit, books.size()))) {
            items.add(server.listItem(b, onShelf));
        }
        return Map.of("offset", (float) (offset + items.size()), "bookInfoItems", items);
    }

    /** A page (offset, limit) of the rating lists: most read first for field 1, best score first for 0. */
    Object ratingList(JsonObject u, Map<String, String> q) {
        List<Object[]> books = new ArrayList<>(Arrays.asList(server.catalogue));
        books.sort(order(number(q.get("field"), 0)));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] b : books) items.add(shelfBook(u, b));
        return page(items, number(q.get("offset"), 0), number(q.get("limit"), 20));
    }

    /** Most read first (1), else best score first. */
    static Comparator<Object[]> order(int field) {
        return field == 1 ? Comparator.comparing((Object[] b) -> (Integer) b[5]).reversed()
            : Comparator.comparing((Object[] b) -> Float.parseFloat((String) b[2])).reversed();
    }

    /** A catalogue book as a list of the user's books (search, rating lists) sends it. */
    Map<String, Object> shelfBook(JsonObject u, Object[] b) {
        Map<String, Object> m = server.bookFields(b, 0);
        m.put("intro", b[6]);
        m.put("nowReadCount", String.valueOf(b[5]));
        m.put("onBookshelf", u != null && server.shelf(u).containsKey((Integer) b[0]));
        return m;
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, int offset, int limit) {
        List<Map<String, Object>> items = new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size())));
        return Map.of("items", items, "hasMore", offset + items.size() < rows.size());
    }

    static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
