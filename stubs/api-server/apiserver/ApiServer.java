/*
 * Serves every request from one handler bound to 127.0.0.1. handle routes raw paths first
 * (web-to-app uploads, checkout and h5 pages, files, the avatar upload), then decodes query and
 * body and dispatches by path to its own methods or to the helper objects, which all share these
 * in-memory maps of users, shelves, histories, orders and tasks. Those maps last only while the
 * process runs; only email accounts with a store file are kept. A result becomes the envelope:
 * NO_USER gives 10007, an Integer outside the pay paths gives that error code, null gives an empty
 * ok, anything else goes as JSON.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
    final Discover discover = new Discover(this);
    final Accounts accounts;
    final Web2App web2App = new Web2App(this);
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();  // token -> profile
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Boolean> products = new ConcurrentHashMap<>();  // Google Play productId -> supportSubs
    public final Map<String, JsonObject> orders = new ConcurrentHashMap<>();  // orderId -> order; state 0 new, 1 verifying, 2 paid
    public final Reader reader = new Reader(this);
    final List<JsonObject> payLogs = Collections.synchronizedList(new ArrayList<>());
    final Profiles profiles = new Profiles(this);
    public final Settings settings = new Settings(this);
    final Welfare welfare = new Welfare(this);
    /** The book catalogue: id, name, score, state (0 completed, 1 ongoing, as the app reads it), genres, readers, intro. */
    final Object[][] catalogue = {
        {1, "The Lighthouse Keeper", "9.1", 0, "Romance,Drama", 12400, "A keeper counts the ships that pass his light."},
        {2, "Storm from the West", "8.7", 1, "Fantasy", 30900, "A storm wakes the old powers of the coast."},
        {3, "The Empty Harbour", "8.9", 0, "Mystery,Drama", 8700, "One morning every boat in the harbour is gone."},
        {4, "Salt and Lanterns", "8.4", 1, "Romance", 21500, "Two lantern makers share a stall by the sea."}};
    /** The home pages (homePageCode -> name) and their columns: placeCode, layoutType, name, book state shown (null: any). */
    final Map<Integer, String> homepages = Map.of(200, "Discover");
    final Object[][] homeColumns = {
        {1, 5, "Popular", null},
        {2, 2, "Genres", null},
        {3, 7, "Completed", 0},
        {4, 3, "Most Read", null},
        {5, 4, "Top Rated", null}};
    /** Per user (userId): the shelf, bookId -> {addTime, lastReadTime, progress}, and read history rows. */
    final Map<Long, Map<Integer, long[]>> shelves = new ConcurrentHashMap<>();
    final Map<Long, List<long[]>> histories = new ConcurrentHashMap<>();  // {id, bookId, chapter, time}
    final Map<Long, Set<Integer>> claimedTasks = new ConcurrentHashMap<>();
    final BookDetails details = new BookDetails(this);
    static final Object NO_USER = new Object();
    static final int LOGIN_TASK = 4, LOGIN_AWARD = 30;
    int historyIds;
    /** Each catalogue book's chapters, by book id: a chapter is its name, then its text's paragraphs, one a line. */
    final Map<Integer, String[]> chapters = Map.of(1, new String[] {
        "Chapter 1\n"
            + "The lighthouse keeper counted the ships every evening, as his father had, writing each name in the log by the light of the lamp.\n"
            + "There were eleven that night: three fishing boats, a ferry running late, two cargo ships bound for the north and five small sails racing the dark.\n"
            + "He knew most of them by the shape of their lights. The ferry always listed a little to the left, and the red boat of the Marsh brothers never kept its course.\n"
            + "When the last of them had passed the point, he climbed the stairs again to wind the clockwork that turned the great lens.\n"
            + "The wind had changed while he counted. It came now from the west, cold and steady, and it smelled of rain that had not yet fallen.\n"
            + "He wrote that down too, under the names, because his father had taught him that the weather was the only thing worth remembering twice.",
        "Chapter 2\n"
            + "A storm came from the west a little after midnight, first as a low sound over the water and then as a wall of rain against the glass.\n"
            + "The keeper trimmed the wick and watched the beam sweep through the weather, thinner than he liked, swallowed every few turns by the spray.\n"
            + "Somewhere past the reef a horn sounded twice and stopped. He waited for it to come again, counting slowly, the way one counts between thunder and lightning.\n"
            + "It did not come again. Instead, a single white flare rose over the rocks, hung there for a moment and fell into the sea.\n"
            + "He pulled on his coat, took the lantern from its hook and went down to the boat shed, where the old rowing boat waited under its canvas.\n"
            + "The harbour lights were out. Whoever was on the reef tonight had only the lighthouse, and the keeper, and the long oars of a boat older than both.",
        "Chapter 3\n"
            + "Morning found the harbour empty, which had not happened in the keeper's lifetime, nor in his father's.\n"
            + "Every mooring ring along the wall hung loose. The nets were gone from the drying racks, and the doors of the fish market stood open to the gulls.\n"
            + "He walked the length of the quay twice, calling the names he had written in the log, and heard nothing but the water slapping the stones.\n"
            + "At the end of the wall lay a single oar, newly painted, with a name burned into the blade that he did not recognise.\n"
            + "He carried it back to the lighthouse and set it against the wall beside the stairs, where he would pass it every time he went up to the lamp.\n"
            + "That evening he counted no ships at all, and for the first time the log held a page with nothing written on it but the weather.",
        "Chapter 4\n"
            + "The woman who came for the oar arrived on foot, along the cliff path, with salt dried white on her boots and a map folded small in her hand.\n"
            + "She said the oar was hers, and that the name on it was the name of a harbour that had been drawn on no chart for a hundred years.\n"
            + "The keeper asked her how a harbour could be forgotten. She said it was easy: people only had to stop sailing there, and then stop speaking of it.\n"
            + "She unfolded the map on his table. The coastline was his own coastline, every cove and rock of it, but there was one bay too many.\n"
            + "It lay just beyond the reef, where the flare had fallen, in water he had watched every night of his life and never once seen.\n"
            + "Before she left she asked him to keep the lamp burning later than usual, and to count the ships again, whatever he saw.",
        "Chapter 5\n"
            + "Salt and lanterns: that was all the keeper took with him when he rowed out past the reef on the first calm night of the spring.\n"
            + "The water was flat as slate. Behind him the beam of the lighthouse turned and turned, and he rowed along it like a man walking a road.\n"
            + "Where the bay should not have been, there was a bay, and in it a harbour of low stone houses with every window lit.\n"
            + "Boats lay at their moorings, the ferry listing a little to the left, the red boat of the Marsh brothers tied up at the wrong angle as always.\n"
            + "On the end of the wall stood the woman with the map, waiting for him, an empty space in the row of boats beside her just the size of his own.\n"
            + "He counted the ships before he tied up. There were eleven, and he wrote them in the log, and the weather, which was fine."},
        2, new String[] {
        "The Black Cloud\n"
            + "The cloud came over the western hills at noon, so dark that the birds went quiet in the hedges.\n"
            + "Mara watched it from the top of the sea wall and felt the old stones hum under her hands.\n"
            + "Her grandmother had told her that the stones only sang when the sleepers beneath the coast were waking.",
        "The Singing Stones\n"
            + "By evening the whole wall was singing, a low note that rattled the cups on every shelf in the village.\n"
            + "The priest rang the bell to drown it out, but the bell rang back in the same note and would not stop.\n"
            + "Mara took her grandmother's iron key from its nail and went down to the shore alone.",
        "The Door in the Cliff\n"
            + "At the foot of the cliff, where the tide had drawn back further than she had ever seen it, stood a door of green bronze.\n"
            + "The key turned as if the lock had been oiled that morning, and warm air breathed out of the dark.\n"
            + "Something inside said her name in her grandmother's voice, and asked whether the storm had come at last.",
        "The Keeper of Winds\n"
            + "The hall beyond the door was full of sleeping winds, folded like sails along the walls.\n"
            + "One of them had torn loose and was the storm now battering the village; the others stirred as it howled.\n"
            + "Mara understood that someone had to call it home before the rest woke, and that there was no one left but her."},
        3, new String[] {
        "Low Tide\n"
            + "Inspector Hale reached the harbour at dawn and found forty moorings and not one boat.\n"
            + "The ropes had not been cut: each had been untied and coiled on the quay, as a careful owner leaves it.\n"
            + "The harbour master's lamp was still burning, though the harbour master himself was nowhere to be found.",
        "The Harbour Master's Log\n"
            + "The last entry in the log was written at ten past three in the morning, in a steady hand.\n"
            + "All boats in, it read. Wind calm. A light seen past the reef, no vessel known.\n"
            + "Beneath it someone had drawn a small lantern, and beside the lantern a question mark.",
        "The Fisherman's Widow\n"
            + "Old Mrs Penrose had heard engines in the night, all of them at once, like one great animal breathing.\n"
            + "She had not got up to look. In sixty years, she said, she had learned not to look at the harbour after midnight.\n"
            + "When Hale asked her why, she pointed at the photograph of a boat that had left in 1961 and never come home.",
        "Forty Names\n"
            + "Hale wrote down the name of every missing boat and every missing sailor, and each list came to forty.\n"
            + "In the parish records he found the same forty names, in the same order, on a list made sixty years before.\n"
            + "That list had a title in faded ink: Those who followed the light.",
        "The Light Past the Reef\n"
            + "On the third night Hale sat on the quay with the harbour master's lamp and waited.\n"
            + "At ten past three a light rose beyond the reef, and the boats came home out of the fog, their engines breathing as one.\n"
            + "The sailors stepped ashore without a word, and every one of them was sixty years older than the day before."},
        4, new String[] {
        "The Stall by the Sea\n"
            + "Ada sold paper lanterns from a stall on the promenade, as she had every summer since she was twelve.\n"
            + "This year the stall beside hers, where the salt seller used to be, had gone to a young man called Tomas.\n"
            + "He sold lanterns too, glass ones, and on his first morning he hung them so that they caught all of her light.",
        "A Quarrel over Candles\n"
            + "They argued about the candles first, then the awning, then whose customers were whose.\n"
            + "By the end of the week they had drawn a chalk line between the stalls and agreed to speak only across it.\n"
            + "By the end of the month they were speaking across it every evening, long after the promenade had emptied.",
        "The Storm Night\n"
            + "The August storm tore the awning from Ada's stall and sent her paper lanterns rolling down the beach.\n"
            + "Tomas ran after them in the rain and came back soaked, with eleven lanterns and a broken glass one of his own.\n"
            + "She mended his glass lantern with paper and glue, and he said it was the most beautiful thing he had ever sold.",
        "One Stall\n"
            + "In the spring the council offered them two stalls again, side by side.\n"
            + "They took one, and painted a new sign for it: Salt and Lanterns, paper and glass.\n"
            + "The chalk line stayed on the stones all summer, and neither of them crossed it without a kiss."});

    /** The book's chapters (none for a book not in the catalogue). */
    String[] chapters(int bookId) {
        return chapters.getOrDefault(bookId, new String[0]);
    }

    public ApiServer(int port) throws IOException {
        this(port, null);
    }

    /** With an account store, the email accounts are kept in that file (see Accounts). */
    public ApiServer(int port, java.nio.file.Path accountStore) throws IOException {
        // Port 0 lets the system choose a free port; baseUrl reads the bound port back, so tests
        // can run side by side.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        accounts = new Accounts(this, accountStore);
    }

    public ApiServer start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    /** A web landing-page visit from this machine, whose page links into the app with [link]. */
    public void landingVisit(String link) { web2App.visit("127.0.0.1", link); }
    /** The web-to-app events the app reported (each with reportedBy, the reporting user's id). */
    public List<JsonObject> web2AppReports() { return new ArrayList<>(web2App.reports); }
    /** Holds a recall award for the user (awardType 0 bonus, 1 pass card, 2 special pass cards) and gives its email record id. */
    public int recallAward(long userId, int awardType, int amount, int freePassBookId) { return web2App.recallAward(userId, awardType, amount, freePassBookId); }
    /** The recall mails clicked: emailRecordId -> the user who reported the click. */
    public Map<Integer, Long> recallClicks() { return new HashMap<>(web2App.clicks); }
    /** The objects uploaded to the OSS stand-in: BUCKET/KEY -> bytes. */
    public Map<String, byte[]> uploadedObjects() { return new HashMap<>(web2App.objects); }
    /** The verification code the server last mailed to this email, for a test to type. */
    public String mailedCode(String email) { return accounts.mailedCode(email); }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
        try {
            if (web2App.handles(ex, path)) return;  // the log upload's STS and OSS object upload, outside the envelope
            if (path.startsWith("checkout/")) {  // stands for the outside payment page: nothing is paid here
                String page = "<html><body><p>Outside payment page (" + path.substring(9) + "): nothing is paid here.</p></body></html>";
                send(ex, 200, page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("h5/")) {  // the app's web pages (WebPages): plain pages whose links are cmd links
                String page = WebPages.page(this, path.substring(3), params(ex.getRequestURI().getRawQuery()), cookie(ex, "token"));
                send(ex, page == null ? 404 : 200, page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("files/")) {
                byte[] f = files.get(path.substring(6));
                send(ex, f == null ? 404 : 200, f == null ? new byte[0] : f);
                return;
            }
            if (path.equals("storage/upload/ncImg")) {  // the profile side's avatar upload: multipart, answered in plain text
                profiles.uploadImage(ex, user(ex.getRequestHeaders().getFirst("token")));
                return;
            }
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            JsonObject body = body(ex);
            String token = ex.getRequestHeaders().getFirst("token");
            Object data;
            switch (path) {
                case "nc-user-service/common/init": data = settings.withUpdate(config(), ex); break;
                case "nc-user-service/account/guest/login": data = accounts.guest(ex, guestLogin()); break;
                case "nc-user-service/account/login/oauth": data = platformLogin(body); break;
                case "nc-user-service/account/email/login": data = accounts.login(body); break;
                case "nc-user-service/account/profile":
                    JsonObject u = user(token);
                    if (u == null) { reply(ex, 10007, "session invalid", null); return; }
                    data = profile(u); break;
                case "nc-user-service/common/aliyun/fileUrl": data = resourceZipUrl(ex); break;
                case "nc-user-service/web2app/get/ipAddress": data = ex.getRemoteAddress().getAddress().getHostAddress(); break;
                case "nc-user-service/web2app/get/landingPage": data = landingPage(ex, body); break;
                case "nc-novel-service/book/V2/download":
                    data = reader.download(ex, user(token), q);
                    // An Integer from download is an error code, so only a chapter actually sent
                    // is recorded as read.
                    if (!(data instanceof Integer)) readBook(user(token), q);
                    break;
                case "nc-novel-service/book/v2/detail": data = bookDetail(user(token), q); break;
                case "nc-novel-service/book/chapter/unlock/info": data = reader.unlockInfo(user(token), q); break;
                case "nc-novel-service/book/v2/catalogues": data = reader.catalogues(user(token), q); break;
                case "nc-novel-service/book/batchUnlockButton": data = reader.batchUnlockButton(user(token), q); break;
                case "nc-novel-service/bookshelf/update/user/book/last/chapter": data = lastChapterSeen(user(token), body); break;
                case "nc-novel-service/bookshelf/index": data = shelfIndex(user(token), q); break;
                case "nc-novel-service/bookshelf/add": data = shelfAdd(user(token), body); break;
                case "nc-novel-service/bookshelf/del": data = shelfDel(user(token), body); break;
                case "nc-novel-service/bookshelf/read/history": data = history(user(token), q); break;
                case "nc-novel-service/bookshelf/read/history/del": data = historyDel(user(token), body); break;
                case "nc-novel-service/bookshelf/read/history/upload/v2": data = historyUpload(user(token), body); break;
                case "nc-novel-service/bookshelf/read/time/upload": data = readTimeUpload(user(token), body); break;
                case "nc-user-service/activity/read/statistic": data = readStatistic(user(token)); break;
                case "nc-novel-service/book/chapter/unlock/switch": data = unlockSwitch(user(token), q); break;
                case "nc-novel-service/book/batchUnlockConsume": data = reader.batchUnlockConsume(user(token), q); break;
                case "nc-novel-service/discover/V3/index/column/list": data = homeColumns(q); break;
                case "nc-novel-service/discover/V3/index/column/detail": data = columnDetail(user(token), q); break;
                case "nc-novel-service/discover/banner": data = discoverBanners(); break;
                case "nc-novel-service/discover/V3/after/recommend": data = afterRecommend(user(token), q); break;
                case "nc-novel-service/categoryTag/index": data = Map.of("items", genres(), "hasMore", false); break;
                case "nc-novel-service/categoryTag/list/category": data = genreBooks(user(token), q); break;
                case "nc-user-service/notify/list": data = notifyList(user(token), q); break;
                case "nc-user-service/task/info": data = taskInfo(user(token), q); break;
                case "nc-user-service/task/receive/award": data = receiveAward(user(token), body); break;
                case "nc-user-service/task/list/app": data = taskList(user(token)); break;
                case "nc-user-service/task/claim/status": data = claimStatus(user(token)); break;
                case "nc-user-service/pay/getProductId": data = productIds(); break;
                case "nc-user-service/pay/getOrder": data = createOrder(q); break;
                case "nc-user-service/pay/showBikiniBottom": data = paymentWays(); break;
                case "nc-user-service/account/product/payment": data = coinPackageList(q); break;
                case "nc-user-service/pay/googlePay":
                    if (!verifyGooglePay(body)) { reply(ex, 404, "no such order", null); return; }
                    data = true; break;
                case "nc-user-service/pay/orderState":
                    JsonObject o = orders.get(q.getOrDefault("orderNo", ""));
                    if (o == null) { reply(ex, 404, "no such order", null); return; }
                    data = o.get("state").getAsInt(); break;
                case "nc-user-service/pay/logUpload/V2": payLogs.add(body); data = null; break;
                case "nc-user-service/pay/patrick/V2/createPayUrl":
                case "nc-user-service/pay/spongeBob/V2/createPayUrl":
                    data = payUrl(ex, path.split("/")[2], body);
                    if (data == null) { reply(ex, 404, "no such order", null); return; }
                    break;
                case "nc-user-service/pay/patrick/V2/verify":
                    JsonObject po = orders.get(body.has("orderId") ? body.get("orderId").getAsString() : "");
                    if (po == null) { reply(ex, 404, "no such order", null); return; }
                    data = po.get("state").getAsInt() == 2; break;
                // home, search, rank, classify and rating lists
                case "nc-user-service/activity/getPopWindow": data = discover.popWindow(q); break;
                case "nc-novel-service/search/book/hint": data = discover.searchHint(q); break;
                case "nc-novel-service/search/book": data = discover.search(user(token), q); break;
                case "nc-novel-service/discover/V3/column/detail": data = discover.columnBooks(user(token), q); break;
                case "nc-novel-service/discover2/list": data = discover.ratingList(user(token), q); break;
                // login: email sign-up, mailed codes, password reset, the verification mail, guests by device
                case "nc-user-service/account/email/register": data = accounts.register(body); break;
                case "nc-user-service/account/email/captcha": data = accounts.mailCode(q); break;
                case "nc-user-service/account/email/password": data = accounts.resetPassword(body); break;
                case "nc-user-service/account/getVerifyEmail": data = accounts.verifyEmail(user(token)); break;
                case "nc-user-service/account/guest/is/exist": data = accounts.guestExists(ex); break;
                // settings: the auto-unlock list, account deletion
                case "nc-novel-service/book/chapter/unlock/config": data = settings.autoUnlockConfig(user(token), q); break;
                case "nc-user-service/account/get/accountCancellation/info": data = settings.cancellationInfo(user(token)); break;
                case "nc-user-service/account/accountCancellation": data = settings.cancel(user(token)); break;
                // profile: user info, pass cards
                case "nc-user-service/account/profile/update": data = profiles.profileUpdate(user(token), body); break;
                case "nc-user-service/account/list/freePass/record": data = profiles.passCardRecords(user(token), q); break;
                // reader: unlocking with coins, bonus or passes, batch unlock, leaving a book
                case "nc-novel-service/book/unlock": data = reader.unlock(user(token), q); break;
                case "nc-novel-service/book/user/can/use/bonus/unlock": data = reader.canUseBonus(user(token), q); break;
                case "nc-user-service/account/freePass/count": data = reader.freePassCount(user(token), q); break;
                case "nc-novel-service/book/V2/batchUnlock": data = reader.batchUnlock(ex, user(token), body); break;
                case "nc-novel-service/book/quit/recommend": data = reader.quitRecommend(user(token), q); break;
                case "nc-novel-service/book/background/list": data = List.of(); break;  // no background images: the page colours only
                // book detail: similar books, share done
                case "nc-novel-service/discover/V3/book/info/like": data = details.similar(user(token), q); break;
                case "nc-user-service/task/share/done": data = details.shareDone(user(token)); break;
                // analytics: web-to-app events, email recall, the vest switch
                case "nc-user-service/web2app/report/event": data = web2App.report(user(token), body); break;
                case "nc-user-service/statistics/email/click": data = web2App.emailClick(body); break;
                case "nc-user-service/notify/get/email/awardMsg": data = web2App.awardMessage(user(token)); break;
                case "nc-user-service/common/fb/report": data = ((Map<?, ?>) config().get("config")).get("vest"); break;
                // the home page's reports of a banner or column book shown or tapped
                case "nc-user-service/common/show/upload": case "nc-user-service/common/click/upload":
                    System.out.println("[api-server] " + path.substring(path.lastIndexOf("common/")) + ": " + body); data = true; break;
                // welfare: check-in, the task-done reports, the read-time tasks, the total time read
                case "nc-user-service/activity/sign": data = welfare.sign(user(token)); break;
                case "nc-user-service/task/turn/on/notify/done": case "nc-user-service/task/five/star/done":
                case "nc-user-service/task/join/fcb/done":
                case "nc-user-service/task/follow/fcb/done": data = welfare.reportDone(user(token), path); break;
                case "nc-user-service/task/read/time/list": data = welfare.readTaskList(user(token)); break;
                case "nc-user-service/task/read/time/task/done": data = welfare.readTaskDone(user(token), body); break;
                case "nc-user-service/account/get/user/action/totalTime": data = welfare.totalTime(user(token)); break;
                // coin shop (recharge): the packages of a payment way
                case "nc-user-service/account/product": data = Recharge.products(this, q); break;
                default: reply(ex, 404, "no such endpoint: " + path, null); return;
            }
            if (data == NO_USER) { reply(ex, 10007, "session invalid", null); return; }
            // On pay paths an Integer is real data: orderState's state 2 goes back as "2" under
            // code 0, not as error 2.
            if (data instanceof Integer && !path.startsWith("nc-user-service/pay/")) { reply(ex, (Integer) data, Reader.message((Integer) data), null); return; }
            if (data == null) { reply(ex, 0, "ok", null); return; }
            // A String result, such as createOrder's order id or the resource zip URL, is sent as
            // the data string as it is; anything else goes through Gson.
            reply(ex, 0, "ok", data instanceof String ? (String) data : GSON.toJson(data));
        } catch (Accounts.Refusal r) {
            reply(ex, r.code, r.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, String.valueOf(e), null);
        }
    }

    Map<String, Object> config() throws Exception {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("sign", aes(CONTENT_KEY, SIGN_KEY));
        c.put("isFirstLoginPageOpen", settings.loginPageFirst);
        c.put("isOpenForceLogin", settings.forceLogin);
        c.put("proxyFilter", false);
        c.put("vest", false);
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
        profiles.welcome(u);
        System.out.println("[api-server] guest login: " + u);
        return u;
    }

    final Map<String, JsonObject> platformUsers = new ConcurrentHashMap<>();  // "type:account" -> profile

    /** Facebook (type 2) / Google (type 4) sign-in: one registered user per platform account, with a new session token each time. */
    JsonObject platformLogin(JsonObject body) {
        String key = body.get("type").getAsInt() + ":" + body.get("account").getAsString();
        // computeIfAbsent builds the user through guestLogin, which already stores it under its
        // first token; the lines after swap that token for a new one on every sign-in.
        JsonObject u = platformUsers.computeIfAbsent(key, k -> {
            JsonObject n = guestLogin();
            n.addProperty("isRegister", true);
            n.addProperty("nickname", "User" + n.get("userId").getAsLong());
            return n;
        });
        users.remove(u.get("token").getAsString());
        String token = UUID.randomUUID().toString();
        u.addProperty("token", token);
        users.put(token, u);
        return u;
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
    {   // the Me page's icons: a colour per row, so the rows tell apart
        images.putAll(Map.of("profile_top_bg", 0xFFFFCC80, "icon_page_back_white", 0xFFFFFFFF, "edit_icon", 0xFF757575,
            "icon_profile_passcard", 0xFF3F51B5, "inbox_icon", 0xFF009688, "online_server_icon", 0xFF4CAF50,
            "icon_profile_feedback", 0xFFFFC107, "icon_profile_follow", 0xFF2196F3, "icon_propfile_contact_us", 0xFF9C27B0,
            "icon_profile_setting", 0xFF607D8B));
        images.put("profile_arrow", 0xFFBDBDBD);
    }
    {   // the pass-card page's tab indicator and card art, the lists' empty icon
        images.putAll(Map.of("icon_tab_indicator", 0xFFFF0000, "ic_pass_card_normol", 0xFF8BC34A,
            "ic_pass_card_special", 0xFFFF9800, "empty_icon", 0xFFE0E0E0));
        // the inbox's toolbar icons and its rows' check boxes
        images.putAll(Map.of("ic_inbox_right", 0xFFFFFFFF, "delete_cancle", 0xFFFFEB3B, "ic_inbox_close", 0xFF9E9E9E,
            "checkbox_select", 0xFF4CAF50, "checkbox_unselect", 0xFFBDBDBD));
        // the user-info page's camera badge and default avatar
        images.putAll(Map.of("icon_camera", 0xFF03A9F4, "icon_user_avatar_default", 0xFFB0BEC5));
    }
    {   // the reader's icons: menus, settings, welfare (a colour per kind, the night ones light)
        reader.icons(images);
    }
    {   // the book detail page, its catalogue, share dialog and rating stars, the not-found page
        images.putAll(Map.of("ic_book_detail_down", 0xFF757575, "ic_book_detail_up", 0xFF757575, "book_detail_top", 0xFFFFE0B2,
            "chapter_icon", 0xFF795548, "ic_share", 0xFF2196F3, "icon_book_info_swipe", 0xFFFF6A00, "image_book_cover_place", 0xFFBDBDBD,
            "add_library_icon", 0xFF9E9E9E, "added_library_icon", 0xFFFF6A00, "book_state_bg", 0xFF8BC34A));
        images.putAll(Map.of("icon_book_episodes_asc", 0xFF3F51B5, "icon_book_episodes_desc", 0xFFE91E63, "icon_book_episodes_close", 0xFF616161,
            "icon_book_episodes_unlocked", 0xFF4CAF50, "icon_book_episodes_locked", 0xFFF44336, "icon_share_facebook", 0xFF1877F2,
            "icon_share_ins", 0xFFC13584, "icon_share_whats_app", 0xFF25D366, "icon_share_copy_link", 0xFF607D8B, "icon_book_info_focus", 0xFFFFC107));
        images.putAll(Map.of("star_icon", 0xFFFFC107, "star_half", 0xFFFFE082, "star_unselect", 0xFFE0E0E0,
            "empty_library", 0xFFBDBDBD, "error_icon", 0xFFF44336, "recommend_icon", 0xFFFF9800,
            "library_checkbox_select", 0xFFFF6A00, "library_checkbox_unselect", 0xFFE0E0E0, "library_add", 0xFF9E9E9E));
    }
    {   // the home page's title logo, search icon and rewards (gift) button, the genre column's hot badge
        images.putAll(Map.of("home_title_icon", 0xFFFF6A00, "home_search_icon", 0xFF999999, "library_gift", 0xFFE91E63,
            "hot_icon", 0xFFF44336));
    }
    {   // the genres' cover icon (the genres page's tabs: the selected tab's shows whole, the others dimmed)
        images.put("fantacy_icon", 0xFF7E57C2);
    }
    {   // the close of the quick top-up sheet and of the welfare task list, the search field's icon and clear button,
        // the eye beside a ranked book's read count
        images.putAll(Map.of("quick_top_up_close", 0xFF616161, "search_icon", 0xFF9E9E9E, "icon_search_clear", 0xFF616161,
            "eye_icon", 0xFF9E9E9E));
    }
    {   // the login page's background and its button icons
        images.putAll(Map.of("login_home_bg", 0xFFFFE0B2, "icon_login_facebook", 0xFF1877F2,
            "icon_login_google", 0xFFDB4437, "icon_page_back", 0xFF424242, "login_bg", 0xFFFFF3E0));
    }
    {   // the settings screens: the deletion checkbox ticked (green) and not (grey), the deletion pages' icons
        images.putAll(Map.of("checkbox_select", 0xFF4CAF50, "checkbox_unselect", 0xFFBDBDBD, "ivBack", 0xFFFFFFFF,
            "close_account_cover", 0xFFFFCDD2, "black_arrow", 0xFFFFFFFF, "number_1_icon", 0xFFFF6A00,
            "number_2_icon", 0xFFFF6A00, "number_3_icon", 0xFFFF6A00));
    }

    {   // the coin shop's: a colour per payment way's logo, the check mark, coins and bonus
        images.putAll(Recharge.IMAGES);
    }

    /** Packs the images (PNG data under drawable/<name>.webp, the name the app reads) and gives the zip's URL. */
    String resourceZipUrl(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, Integer> e : images.entrySet()) {
                // Each image is a 48x48 transparent square with a 40-pixel oval in its colour;
                // Color(int, true) takes alpha from the top byte, so 0xFF colours are opaque.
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
        // The URL is built from the request's Host header, so it points back at whatever address
        // the app used to reach the server.
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/res.zip";
    }

    /** Web landing-page visits by device uuid (the web side records them; this stand-in matches by address, Web2App). */
    final Map<String, JsonObject> landingVisits = new ConcurrentHashMap<>();

    /** The visit recorded for one of the device's uuids, else the uuids with no event. */
    JsonObject landingPage(HttpExchange ex, JsonObject body) {
        JsonObject rd = new JsonObject();
        rd.add("uuidList", body.has("uuidList") ? body.get("uuidList") : new com.google.gson.JsonArray());
        for (com.google.gson.JsonElement uuid : rd.getAsJsonArray("uuidList")) {
            JsonObject visit = landingVisits.get(uuid.getAsString());
            if (visit != null) return visit;
        }
        JsonObject visit = web2App.visitOf(ex, rd.getAsJsonArray("uuidList"));  // a visit from the caller's address
        if (visit != null) return visit;
        return rd;
    }

    /** The outside payment page's URL for the order (Patrick or SpongeBob); the order stays unpaid. */
    String payUrl(HttpExchange ex, String way, JsonObject b) {
        String orderId = b.has("orderId") ? b.get("orderId").getAsString() : "";
        JsonObject o = orders.get(orderId);
        if (o == null) return null;
        o.addProperty("payWay", way);
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/checkout/" + way + "?orderId=" + orderId;
    }

    JsonObject user(String token) {
        return token == null ? null : users.get(token);
    }

    Object[] book(int bookId) {
        for (Object[] b : catalogue) if ((Integer) b[0] == bookId) return b;
        return null;
    }

    /** A home page: a banner per catalogue book (its cmd opens the book) and its columns, whose books come with column/detail. */
    Object homeColumns(Map<String, String> q) {
        int code = Integer.parseInt(q.getOrDefault("homePageCode", "0"));
        // An unknown page code returns 5003024, which handle sends as that error code with
        // Reader's message.
        if (!homepages.containsKey(code)) return 5003024;
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Object[] b : catalogue) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b[0]);
            m.put("title", b[1]);
            m.put("cover", "");
            m.put("categoryName", ((String) b[4]).split(",")[0]);
            m.put("intro", b[6]);
            m.put("cmd", Discover.NATIVE + "/read/bookInfo&bookId=" + b[0]);  // the banner opens its book
            banners.add(m);
        }
        List<Map<String, Object>> columns = new ArrayList<>();
        for (Object[] c : homeColumns) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("placeCode", c[0]);
            m.put("layoutType", c[1]);
            m.put("name", c[2]);
            m.put("homepageCode", code);
            columns.add(m);
        }
        return Map.of("banners", banners, "columnList", columns, "homepageName", homepages.get(code));
    }

    /** One column's content: the genres for a genre column, else the catalogue books of its state, best score first. */
    Object columnDetail(JsonObject u, Map<String, String> q) {
        int code = Integer.parseInt(q.getOrDefault("homepageCode", "0"));
        int place = Integer.parseInt(q.getOrDefault("placeCode", "0"));
        Object[] c = null;
        for (Object[] col : homeColumns) if ((Integer) col[0] == place) c = col;
        if (c == null || !homepages.containsKey(code)) return 5003024;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("placeCode", place);
        m.put("layoutType", c[1]);
        m.put("name", c[2]);
        m.put("homepageCode", code);
        if ((Integer) c[1] == 2) {
            m.put("genresList", genres());
            return m;
        }
        Set<Integer> onShelf = u == null ? Set.of() : shelf(u).keySet();
        List<Map<String, Object>> books = new ArrayList<>();
        for (Object[] b : catalogue) {
            // A column with state null keeps every book; the Completed column (state 0) keeps
            // books 1 and 3.
            if (c[3] != null && !c[3].equals(b[3])) continue;
            books.add(listItem(b, onShelf));
        }
        // Scores are strings, parsed as floats and sorted high to low: 9.1, 8.9, 8.7, 8.4 gives
        // books 1, 3, 2, 4.
        books.sort((x, y) -> Float.compare(Float.parseFloat((String) y.get("score")), Float.parseFloat((String) x.get("score"))));
        m.put("bookInfoItems", books);
        return m;
    }

    /** The genres of the catalogue's books, in order of first appearance; cid counts from 1, type is 1, the cover one placeholder icon. */
    List<Map<String, Object>> genres() {
        Set<String> names = new LinkedHashSet<>();
        for (Object[] b : catalogue) names.addAll(Arrays.asList(((String) b[4]).split(",")));
        List<Map<String, Object>> genres = new ArrayList<>();
        for (String name : names) genres.add(Map.of("cid", genres.size() + 1, "name", name, "cover", "fantacy_icon", "type", 1));
        return genres;
    }

    /** A page (offset, limit) of the catalogue books of genre cid, best score first; offset is where the next page starts. */
    Object genreBooks(JsonObject u, Map<String, String> q) {
        int cid = Integer.parseInt(q.getOrDefault("cid", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        String offsetText = q.get("offset");
        // The text "null" is taken as the first page, as is a missing or empty offset.
        int offset = offsetText == null || offsetText.isEmpty() || offsetText.equals("null") ? 0 : Integer.parseInt(offsetText);
        String genre = null;
        for (Map<String, Object> g : genres()) if (g.get("cid").equals(cid)) genre = (String) g.get("name");
        Set<Integer> onShelf = u == null ? Set.of() : shelf(u).keySet();
        List<Map<String, Object>> books = new ArrayList<>();
        for (Object[] b : catalogue) {
            if (Arrays.asList(((String) b[4]).split(",")).contains(genre)) books.add(listItem(b, onShelf));
        }
        books.sort((x, y) -> Float.compare(Float.parseFloat((String) y.get("score")), Float.parseFloat((String) x.get("score"))));
        // Both bounds are clamped to the list size: for Drama (books 1 and 3) with offset 0 and
        // limit 20 the page holds both, and the next offset is 2; an offset past the end gives an
        // empty page.
        List<Map<String, Object>> page = books.subList(Math.min(offset, books.size()), Math.min(offset + limit, books.size()));
        return Map.of("bookInfoItems", new ArrayList<>(page), "offset", offset + page.size());
    }

    /** The end-of-book recommendations: the other catalogue books, best score first. */
    Object afterRecommend(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        Set<Integer> onShelf = u == null ? Set.of() : shelf(u).keySet();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] b : catalogue) {
            if ((Integer) b[0] == bookId) continue;
            items.add(listItem(b, onShelf));
        }
        items.sort((x, y) -> Float.compare(Float.parseFloat((String) y.get("score")), Float.parseFloat((String) x.get("score"))));
        return Map.of("items", items, "hasMore", false);
    }

    /** A catalogue book as the home columns and recommendation lists send it. */
    Map<String, Object> listItem(Object[] b, Set<Integer> onShelf) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bookId", b[0]);
        m.put("bookName", b[1]);
        m.put("cover", "");
        m.put("score", b[2]);
        m.put("state", b[3]);
        m.put("category", ((String) b[4]).split(",")[0]);
        m.put("intro", b[6]);
        m.put("nowReadCount", String.valueOf(b[5]));
        m.put("chapterSize", chapters((Integer) b[0]).length);
        m.put("onLibrary", onShelf.contains(b[0]));
        return m;
    }

    /** The fields the shelf and history rows share, for a catalogue book. */
    Map<String, Object> bookFields(Object[] b, long progress) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bookId", b[0]);
        m.put("bookName", b[1]);
        m.put("cover", "");
        m.put("score", b[2]);
        m.put("state", b[3]);
        m.put("stateName", (Integer) b[3] == 0 ? "Completed" : "Ongoing");
        m.put("types", Arrays.asList(((String) b[4]).split(",")));
        m.put("progress", progress);
        int total = chapters((Integer) b[0]).length;
        // Progress is the chapter number reached, capped at 1: chapter 3 of book 1's 5 gives 0.6.
        m.put("percent", total == 0 ? 0 : Math.min(1f, progress / (float) total));
        return m;
    }

    Map<Integer, long[]> shelf(JsonObject u) {
        return shelves.computeIfAbsent(u.get("userId").getAsLong(), k -> new ConcurrentHashMap<>());
    }

    /** The user's shelf; sortType 1 puts the last read first, else the last added first. */
    Object shelfIndex(JsonObject u, Map<String, String> q) {
        if (u == null) return NO_USER;
        boolean byRead = "1".equals(q.getOrDefault("sortType", "1"));
        List<Map.Entry<Integer, long[]>> rows = new ArrayList<>(shelf(u).entrySet());
        // Row index 1 is the last read time and index 0 the add time; either way the newest comes
        // first.
        rows.sort((a, b) -> Long.compare(b.getValue()[byRead ? 1 : 0], a.getValue()[byRead ? 1 : 0]));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : rows) {
            Object[] b = book(e.getKey());
            if (b == null) continue;
            Map<String, Object> m = bookFields(b, e.getValue()[2]);
            m.put("chapterTotal", chapters(e.getKey()).length);
            m.put("lastReadTime", e.getValue()[1]);
            m.put("libraryId", e.getKey());
            m.put("recommend", 0);
            m.put("type", 0);
            m.put("updateTime", e.getValue()[0]);
            m.put("hasUpdate", false);
            m.put("itemType", 2);
            items.add(m);
        }
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("readTimeToday", 0);
        state.put("items", items);
        return state;
    }

    Object shelfAdd(JsonObject u, JsonObject body) {
        if (u == null) return NO_USER;
        int bookId = body.get("bookId").getAsInt();
        if (book(bookId) == null) return 5003024;
        // putIfAbsent keeps the first add time and the progress when a book already on the shelf
        // is added again.
        shelf(u).putIfAbsent(bookId, new long[] {System.currentTimeMillis(), 0, 0});
        Map<String, Object> award = new LinkedHashMap<>();
        award.put("awardAmount", 0);
        award.put("awardType", 0);
        award.put("bookId", bookId);
        return award;
    }

    Object shelfDel(JsonObject u, JsonObject body) {
        if (u == null) return NO_USER;
        for (com.google.gson.JsonElement id : body.getAsJsonArray("bookIds")) shelf(u).remove(id.getAsInt());
        return true;
    }

    /** A chapter sent to the user is read: a history row, and the shelf's progress for that book. */
    void readBook(JsonObject u, Map<String, String> q) {
        if (u == null) return;
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "1"));
        int chapter = Integer.parseInt(q.getOrDefault("chapter", "1"));
        if (book(bookId) == null) return;
        long now = System.currentTimeMillis();
        List<long[]> rows = histories.computeIfAbsent(u.get("userId").getAsLong(), k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (rows) {
            // One history row per book: reading it again removes the old row and puts a new one
            // with a new id at the front.
            rows.removeIf(r -> r[1] == bookId);
            rows.add(0, new long[] {++historyIds, bookId, chapter, now});
        }
        long[] onShelf = shelf(u).get(bookId);
        // Only a book already on the shelf records progress; reading a book off the shelf leaves
        // the shelf as it is.
        if (onShelf != null) { onShelf[1] = now; onShelf[2] = chapter; }
    }

    /** The user's read history, last read first, a page of limit rows from offset. */
    Object history(JsonObject u, Map<String, String> q) {
        if (u == null) return NO_USER;
        int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        List<long[]> rows = new ArrayList<>(histories.getOrDefault(u.get("userId").getAsLong(), List.of()));
        List<Map<String, Object>> items = new ArrayList<>();
        for (long[] r : rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()))) {
            Object[] b = book((int) r[1]);
            Map<String, Object> m = bookFields(b, r[2]);
            m.put("id", r[0]);
            m.put("bookType", 0);
            m.put("chapter", chapters((int) r[1]).length);
            m.put("desc", "");
            m.put("onLibrary", shelf(u).containsKey((int) r[1]));
            m.put("time", r[3]);
            items.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("items", items);
        // hasMore is true while rows remain past this page: 25 rows with offset 0 and limit 20
        // gives true.
        page.put("hasMore", offset + limit < rows.size());
        return page;
    }

    /** The Me page's banners: one per catalogue book, opened by its book id (no cmd). */
    List<Map<String, Object>> discoverBanners() {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Object[] b : catalogue) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b[0]);
            m.put("title", b[1]);
            m.put("cover", "");
            m.put("categoryName", ((String) b[4]).split(",")[0]);
            banners.add(m);
        }
        return banners;
    }

    /** Per user (userId): the inbox messages sent to them, oldest first. */
    final Map<Long, List<Map<String, Object>>> notifications = new ConcurrentHashMap<>();

    /** Sends the user a message of pushMessageType type (0 notification, 1 message), as a push does. */
    public void sendMessage(long userId, int type, String title, String content) {
        List<Map<String, Object>> list = notifications.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
        Map<String, Object> m = new LinkedHashMap<>();
        // Ids count from 1 per user in send order, so they stay unique only while no message is
        // removed.
        m.put("id", list.size() + 1);
        m.put("notifyTitle", title);
        m.put("notifyContent", content);
        m.put("notifyTime", System.currentTimeMillis());
        m.put("link", "");
        m.put("cover", "");
        m.put("pushMessageType", type);
        list.add(m);
    }

    /** The user's messages of one type sent after timeStamp, newest first, a page of limit from offset; unreadCount counts them all. */
    Object notifyList(JsonObject u, Map<String, String> q) {
        if (u == null) return NO_USER;
        int type = Integer.parseInt(q.getOrDefault("pushMessageType", "0"));
        long since = Long.parseLong(q.getOrDefault("timeStamp", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "100"));
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : new ArrayList<>(notifications.getOrDefault(u.get("userId").getAsLong(), List.of())))
            if ((Integer) m.get("pushMessageType") == type && (Long) m.get("notifyTime") > since) found.add(0, m);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("unreadCount", found.size());
        page.put("items", found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())));
        return page;
    }

    Object historyDel(JsonObject u, JsonObject body) {
        if (u == null) return NO_USER;
        Set<Long> ids = new HashSet<>();
        for (com.google.gson.JsonElement id : body.getAsJsonArray("idList")) ids.add(id.getAsLong());
        List<long[]> rows = histories.get(u.get("userId").getAsLong());
        if (rows != null) rows.removeIf(r -> ids.contains(r[0]));
        return true;
    }

    /** Task 4 is the login task: done once the user has an account, its bonus claimable once. */
    Object taskInfo(JsonObject u, Map<String, String> q) {
        if (u == null) return NO_USER;
        int taskId = Integer.parseInt(q.getOrDefault("taskId", "0"));
        if (taskId != LOGIN_TASK) return 5003024;
        boolean done = u.get("isRegister").getAsBoolean();
        boolean claimed = claimedTasks.getOrDefault(u.get("userId").getAsLong(), Set.of()).contains(taskId);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("awardList", List.of(award(LOGIN_AWARD)));
        t.put("buttonName", !done ? "Login" : claimed ? "Done" : "Claim");
        t.put("canAcceptAward", done && !claimed);
        t.put("canPopupWindow", false);
        t.put("cmd", Discover.NATIVE + "/login/login");  // its Login button opens the login page
        t.put("content", "");
        t.put("cycleCount", 1);
        t.put("done", done);
        t.put("doneCount", claimed ? 1 : 0);
        t.put("taskId", taskId);
        t.put("taskType", "login");
        t.put("title", "Log in to get " + LOGIN_AWARD + " bonus");
        return t;
    }

    /** The welfare task list (for any navCode): the login task, then the welfare tasks (Welfare). */
    Object taskList(JsonObject u) {
        if (u == null) return NO_USER;
        List<Object> list = new ArrayList<>(List.of(taskInfo(u, Map.of("taskId", String.valueOf(LOGIN_TASK)))));
        list.addAll(welfare.tasks(u));
        return list;
    }

    /** Whether a task's award waits to be claimed (the reader's welfare red dot). */
    Object claimStatus(JsonObject u) {
        if (u == null) return NO_USER;
        return (Boolean) ((Map<?, ?>) taskInfo(u, Map.of("taskId", String.valueOf(LOGIN_TASK)))).get("canAcceptAward") || welfare.claimable(u);
    }

    Map<String, Object> award(int bonus) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("bookId", 0);
        a.put("awardType", 1);
        a.put("awardAmount", bonus);
        return a;
    }

    /** Claims a done, unclaimed task once: the bonus goes to the user's profile. */
    Object receiveAward(JsonObject u, JsonObject body) {
        if (u == null) return NO_USER;
        int taskId = body.get("taskId").getAsInt();
        if (taskId != LOGIN_TASK) return welfare.receiveAward(u, taskId);
        if (!u.get("isRegister").getAsBoolean()) return 5003024;
        // add gives false when the task was already claimed, so a second claim returns an empty
        // award list and adds no bonus.
        if (!claimedTasks.computeIfAbsent(u.get("userId").getAsLong(), k -> ConcurrentHashMap.newKeySet()).add(taskId)) return List.of();
        u.addProperty("bonus", u.get("bonus").getAsInt() + LOGIN_AWARD);
        return List.of(award(LOGIN_AWARD));
    }

    /** A product that Google Play sells; the catalogue starts empty. */
    public void addProduct(String productId, boolean supportSubs) { products.put(productId, supportSubs); }

    /** Coin packages the top-up lists: productId, price, coins, bonus coins, tag. */
    final Object[][] coinPackages = {
        {"coins_499", "4.99", 500, 50, ""},
        {"coins_999", "9.99", 1000, 150, "Hot"},
        {"coins_1999", "19.99", 2000, 400, ""},
    };
    /** Payment ways the top-up offers, by the field prefix the app reads: {on (1) or off, priority, ratio %}. */
    final Map<String, int[]> payWays = new ConcurrentHashMap<>(Map.of(
        "showPrimeval", new int[]{1, 1, 0}, "patrick", new int[]{1, 2, 10}, "spongeBob", new int[]{1, 3, 0},
        "showOfficial", new int[]{0, 4, 0}, "plankton", new int[]{0, 5, 0}, "bestDeal", new int[]{0, 6, 0}));

    JsonObject paymentWays() {
        JsonObject o = new JsonObject();
        payWays.forEach((way, v) -> {
            o.addProperty(way, v[0]);
            o.addProperty(way + "Priority", v[1]);
            o.addProperty(way + "Ratio", v[2]);
        });
        o.addProperty("bikiniBottomUrl", baseUrl() + "/checkout/bikiniBottom");  // the outside top-up page (BestDeal, Official)
        return o;
    }

    /** The packages for one payment tab (thirdPartyPayment); the bonus share is the handsel ratio. */
    JsonObject coinPackageList(Map<String, String> q) {
        int tab = Integer.parseInt(q.getOrDefault("thirdPartyPayment", "0"));
        JsonArray items = new JsonArray();
        for (Object[] c : coinPackages) {
            JsonObject i = new JsonObject();
            i.addProperty("productId", (String) c[0]);
            i.addProperty("price", (String) c[1]);
            i.addProperty("baseCoins", String.valueOf(c[2]));
            i.addProperty("bonusValue", String.valueOf(c[3]));
            // Integer percent of bonus over base coins: 50*100/500 = 10, 150*100/1000 = 15,
            // 400*100/2000 = 20.
            i.addProperty("handselRatio", (Integer) c[3] * 100 / (Integer) c[2]);
            i.addProperty("tag", (String) c[4]);
            i.addProperty("type", tab);
            i.addProperty("typeName", "inapp");
            items.add(i);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isFirstBuy", false);
        o.add("items", items);
        return o;
    }

    /** Only a test's own call marks an order paid; nothing in the server does. */
    public void markPaid(String orderId) { orders.get(orderId).addProperty("state", 2); }

    List<Map<String, Object>> productIds() {
        List<Map<String, Object>> list = new ArrayList<>();
        products.forEach((id, subs) -> list.add(Map.of("productId", id, "supportSubs", subs)));
        return list;
    }

    String createOrder(Map<String, String> q) {
        JsonObject o = new JsonObject();
        String orderId = "GP" + UUID.randomUUID().toString().replace("-", "");
        o.addProperty("productId", q.getOrDefault("vo", ""));
        o.addProperty("chargeType", q.getOrDefault("chargeType", ""));
        o.addProperty("productType", q.getOrDefault("productType", ""));
        o.addProperty("paymentType", q.getOrDefault("paymentType", ""));
        o.addProperty("state", 0);
        orders.put(orderId, o);
        System.out.println("[api-server] order " + orderId + ": " + o);
        return orderId;
    }

    /** Takes the purchase token for the order (cid); the order waits for payment, it is not paid here. */
    boolean verifyGooglePay(JsonObject b) {
        JsonObject o = orders.get(b.has("cid") ? b.get("cid").getAsString() : "");
        if (o == null) return false;
        o.addProperty("purchaseToken", b.get("purchaseToken").getAsString());
        // Only a new order moves to verifying (1); an order already at 1 or paid (2) keeps its
        // state.
        if (o.get("state").getAsInt() == 0) o.addProperty("state", 1);
        return true;
    }

    static final int FREE_CHAPTERS = 2;

    /** A catalogue book's detail with its chapter list; an unknown book answers 5003006 (the reader's "book gone"). */
    Object bookDetail(JsonObject u, Map<String, String> q) {
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        Object[] b = book(bookId);
        if (b == null) return 5003006;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bookId", bookId);
        m.put("bookName", b[1]);
        m.put("cover", "");
        m.put("intro", b[1] + " (" + b[4] + ")");
        m.put("score", b[2]);
        m.put("state", b[3]);
        m.put("isFree", false);
        m.put("freeChapter", FREE_CHAPTERS);
        m.put("onBookshelf", u != null && shelf(u).containsKey(bookId));
        m.put("catalogues", reader.chapterList(u, bookId, 0));
        reader.putPosition(u, bookId, m);
        m.putAll(details.detailFields(b));
        return m;
    }

    /** The reader opened a shelf book: its row moves to the top of the shelf (last read now). */
    Object lastChapterSeen(JsonObject u, JsonObject b) {
        if (u == null) return NO_USER;
        long[] row = shelf(u).get(b.has("bookId") ? b.get("bookId").getAsInt() : 0);
        if (row != null) row[1] = System.currentTimeMillis();
        return null;
    }

    static byte[] pack(String text, String unzipCode) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(out, new Deflater())) {
            d.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // The first character picks where SALT goes: a digit counts as 0-9 and a letter as 10 and
        // up, so "3abcde" gives "3ab" + SALT + "cde"; a position past the end appends SALT.
        int i = Character.isDigit(unzipCode.charAt(0)) ? unzipCode.charAt(0) - '0'
            : Character.toLowerCase(unzipCode.charAt(0)) - 'a' + 10;
        String salted = i > unzipCode.length() ? unzipCode + SALT
            : unzipCode.substring(0, i) + SALT + unzipCode.substring(i);
        return shuffle(md5(salted), out.toByteArray());
    }

    /** The inverse of HashUtil.unshuffle: piece i of the result is the piece at key char i's sorted slot. */
    static byte[] shuffle(String key, byte[] bytes) {
        // With a 32-character md5 key the data splits into 33 equal pieces; only the first 32
        // move, and the last piece and any remainder stay as cloned, so data under 33 bytes comes
        // back unchanged.
        int n = key.length(), size = bytes.length / (n + 1);
        if (size <= 0) return bytes;
        char[] sorted = key.toCharArray();
        Arrays.sort(sorted);
        Map<Character, Deque<Integer>> slots = new HashMap<>();
        for (int p = 0; p < n; p++) slots.computeIfAbsent(sorted[p], c -> new ArrayDeque<>()).add(p);
        byte[] out = bytes.clone();
        for (int i = 0; i < n; i++) {
            // Repeated key characters take their sorted slots from the highest down, as pollLast
            // empties each queue from its end.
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
        // A raw query holding '=' is read as plain text; anything else is taken as URL-safe Base64
        // and decoded first.
        String q = raw.contains("=") ? raw : new String(Base64.getUrlDecoder().decode(raw), StandardCharsets.UTF_8);
        for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return m;
    }

    /** A cookie the request carries, else null. */
    static String cookie(HttpExchange ex, String name) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String c : header.split(";\\s*")) if (c.startsWith(name + "=")) return c.substring(name.length() + 1);
        return null;
    }

    static JsonObject body(HttpExchange ex) throws IOException {
        String s = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        // A body that does not start with '{' is taken as URL-safe Base64 JSON; an empty body
        // becomes an empty object.
        if (!s.startsWith("{")) s = new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
        return JsonParser.parseString(s).getAsJsonObject();
    }

    final Map<Long, long[]> readTimes = new ConcurrentHashMap<>();  // userId -> {day, seconds read that day}
    final Map<Long, Set<Integer>> autoUnlockBooks = new ConcurrentHashMap<>();

    /** The reader's progress upload (bookId, chapter, percent): the book goes to the top of the read history. */
    Object historyUpload(JsonObject u, JsonObject body) {
        if (u == null) return NO_USER;
        readBook(u, Map.of("bookId", body.get("bookId").getAsString(), "chapter", body.get("chapter").getAsString()));
        reader.savePosition(u, body);
        return null;
    }

    long[] readTime(JsonObject u) {
        // The day is whole UTC days since the epoch; the first call on a new day resets that
        // user's seconds to 0.
        long today = System.currentTimeMillis() / 86_400_000L;
        long[] t = readTimes.computeIfAbsent(u.get("userId").getAsLong(), k -> new long[] {today, 0});
        synchronized (t) { if (t[0] != today) { t[0] = today; t[1] = 0; } }
        return t;
    }

    /** Seconds read (readTime) are added to the user's total for today; the new total is answered. */
    Object readTimeUpload(JsonObject u, JsonObject body) {
        if (u == null) return NO_USER;
        long[] t = readTime(u);
        welfare.countRead(u, body.get("readTime").getAsLong());
        synchronized (t) { t[1] += body.get("readTime").getAsLong(); return String.valueOf(t[1]); }
    }

    /** DailyReadStats: the seconds read today. */
    Object readStatistic(JsonObject u) {
        if (u == null) return NO_USER;
        return Map.of("todayReadTime", readTime(u)[1]);
    }

    /** Turns the user's auto unlock for the book on (switchOn=1) or off. */
    Object unlockSwitch(JsonObject u, Map<String, String> q) {
        if (u == null) return NO_USER;
        int bookId = Integer.parseInt(q.getOrDefault("bookId", "0"));
        if (book(bookId) == null) return 5003006;
        Set<Integer> on = autoUnlockBooks.computeIfAbsent(u.get("userId").getAsLong(), k -> ConcurrentHashMap.newKeySet());
        if ("1".equals(q.get("switchOn"))) on.add(bookId); else on.remove(bookId);
        return null;
    }

    static void reply(HttpExchange ex, int code, String msg, String data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("data", data);
        // The HTTP status is always 200 and errors travel only in the envelope's code; the
        // envelope is sent in standard Base64, not the URL-safe form the requests use.
        send(ex, 200, Base64.getEncoder().encode(env.toString().getBytes(StandardCharsets.UTF_8)));
    }

    static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        // Length -1 tells HttpServer there is no body, as for a 404 with no bytes.
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = new ApiServer(Integer.getInteger("api.port", 8686),
            java.nio.file.Path.of(System.getProperty("api.accounts", "target/api-server-accounts.json"))).start();
        System.out.println("[api-server] listening on " + s.baseUrl());
        s.web2App.objectFolder = java.nio.file.Path.of(System.getProperty("api.oss", "target/api-server-oss"));
        String recall = System.getProperty("api.recall", "");  // USERID:AWARDTYPE:AMOUNT[:BOOKID], a recall award held for that user
        if (!recall.isEmpty()) {
            // The appended ":0" makes the book id 0 when only three parts are given: "42:1:3"
            // becomes 42, 1, 3, 0.
            String[] r = (recall + ":0").split(":");
            s.recallAward(Long.parseLong(r[0]), Integer.parseInt(r[1]), Integer.parseInt(r[2]), Integer.parseInt(r[3]));
        }
    }
}
