package apiserver;

import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's web pages (its H5 host), served by the stand-in under /h5/ROUTE, where ROUTE is the
 * page's route after "#/" in the address the app opens (https://h5.../#/termsOfService is
 * /h5/termsOfService). Plain pages: a title, some text and links; a link that asks the app for
 * something uses the app's cmd scheme (novelmanga://app/NAME?...), which UrlHandler routes.
 */
final class WebPages {
    static final String CMD = "novelmanga://app/";

    private WebPages() {
    }

    /** The page for the route, for the user of the session cookie (none without one); null for no such page. */
    static String page(ApiServer server, String route, Map<String, String> q, String token) {
        JsonObject u = server.user(token);
        switch (route) {
            case "termsOfService":
                return html("Terms of Service",
                    "<p>By reading with this app you agree to these terms. Coins and bonus unlock chapters and are not refunded once spent.</p>",
                    link(openWeb("https://h5.readerapp.example/#/privacyPolicy"), "Privacy Policy"),
                    link(book(1), "Start with " + server.book(1)[1]));
            case "privacyPolicy":
                return html("Privacy Policy",
                    "<p>We keep your account, your library and your reading history to run the app, and nothing else.</p>",
                    link(openWeb("https://h5.readerapp.example/#/termsOfService"), "Terms of Service"));
            case "FAQNEW":
                return html("FAQ",
                    "<p>Locked chapters open with coins, bonus or a free pass. Top up on the coin page.</p>",
                    link(CMD + "goToNative?page=/profile/recharge", "Top up"));
            case "feedback":
                return html("Feedback",  // the address is common/init's serviceEmail
                    "<p>Tell us what you think, or what went wrong:</p>",
                    link("mailto:support@localhost", "Write to support@localhost"));
            case "welfarePage":
                return welfare(server, u);
            case "bonusHistory":
                return u == null ? html("Bonus history", "<p>Sign in to see your bonus.</p>")
                    : html("Bonus history", "<p>Bonus: " + u.get("bonus").getAsInt() + "</p>",
                        link(CMD + "goToNative?page=/profile/recharge", "Get more"));
            case "coinsPurchaseHistory":
                return purchases(server);
            case "paymentPage":
                return payment(server, q.getOrDefault("orderId", ""));
            default:
                return null;
        }
    }

    /** The welfare tasks (the login task) and each catalogue book to read, best score first (the reader opens it). */
    static String welfare(ApiServer server, JsonObject u) {
        List<String> parts = new ArrayList<>();
        if (u != null) {
            boolean done = u.get("isRegister").getAsBoolean();
            parts.add("<p>Log in to get " + ApiServer.LOGIN_AWARD + " bonus: " + (done ? "done" : "to do") + "</p>");
        }
        parts.add("<p>Read to earn bonus:</p>");
        List<Object[]> books = new ArrayList<>(List.of(server.catalogue));
        books.sort((x, y) -> Float.compare(Float.parseFloat((String) y[2]), Float.parseFloat((String) x[2])));
        for (Object[] b : books) parts.add(link(CMD + "readBook?bookId=" + b[0], (String) b[1]));
        return html("Welfare", parts.toArray(new String[0]));
    }

    /** The Google Play orders the server holds as paid (none unless a test marks one). */
    static String purchases(ApiServer server) {
        List<String> parts = new ArrayList<>();
        server.orders.forEach((id, o) -> {
            if (o.get("state").getAsInt() == 2) parts.add("<p>" + o.get("productId").getAsString() + " (" + id + ")</p>");
        });
        if (parts.isEmpty()) parts.add("<p>No purchases yet.</p>");
        parts.add(link(CMD + "goToNative?page=/profile/recharge", "Top up"));
        return html("Purchase history", parts.toArray(new String[0]));
    }

    /** An order's payment page: its product and state, and the Google Play purchase the page asks the app for. */
    static String payment(ApiServer server, String orderId) {
        JsonObject o = server.orders.get(orderId);
        if (o == null) return html("Payment", "<p>No such order.</p>");
        String productId = o.get("productId").getAsString();
        String state = o.get("state").getAsInt() == 2 ? "paid" : "waiting for payment";
        return html("Payment", "<p>Order " + orderId + ": " + productId + ", " + state + "</p>",
            link(CMD + "googlePay?productId=" + enc(productId) + "&productType=" + enc(o.get("productType").getAsString())
                + "&callback=payResult", "Pay with Google Play"));
    }

    /** A link to the book's detail page. */
    static String book(int bookId) {
        return CMD + "goToNative?page=/read/bookInfo&bookId=" + bookId;
    }

    static String openWeb(String url) {
        return CMD + "openWeb?url=" + enc(url);
    }

    static String link(String href, String text) {
        return "<p><a href=\"" + href.replace("&", "&amp;") + "\">" + text + "</a></p>";
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String html(String title, String... body) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
            + String.join("", body) + "</body></html>";
    }
}
