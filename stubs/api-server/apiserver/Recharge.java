// Part of the API server stand-in (stubs/api-server), which stands in for the app's server: the coin shop.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The coin shop's lists: the coin packages offered through one payment way (account/product). */
final class Recharge {
    /** The thirdPartyPayment index of each payment way, as its field prefix in showBikiniBottom names it. */
    static final Map<Integer, String> WAYS = Map.of(
        0, "showPrimeval", 1, "patrick", 2, "spongeBob", 3, "plankton", 7, "bestDeal", 8, "showOfficial");

    /** The shop's images (name -> solid colour): each payment way's logo, the check mark, coins, bonus, the header icons. */
    static final Map<String, Integer> IMAGES = new LinkedHashMap<>();

    static {
        IMAGES.putAll(Map.of("payment_google_pay", 0xFF34A853, "payment_pay_pal", 0xFF003087, "payment_credit_card", 0xFF6772E5,
            "payment_official", 0xFF616161, "payment_best_deal", 0xFFFF9800, "payment_plankton", 0xFF00897B,
            "payment_select", 0xFFE53935));
        IMAGES.putAll(Map.of("ic_coins", 0xFFFFC107, "library_coins", 0xFFFFC107, "library_bonus", 0xFFF06292,
            "record_icon_white", 0xFFFFFFFF, "online_server_icon_white", 0xFFFFFFFF, "recharge_top_bg", 0xFF5D4037,
            "success_icon", 0xFF43A047));
    }

    private Recharge() {
    }

    /**
     * The packages of the way's tab: the top-up packages, with the way's extra ratio added to each
     * package's bonus (a way that is off, or unknown, adds nothing).
     */
    static JsonObject products(ApiServer server, Map<String, String> q) {
        JsonObject list = server.coinPackageList(q);
        int[] way = server.payWays.get(WAYS.getOrDefault(Integer.parseInt(q.getOrDefault("thirdPartyPayment", "0")), ""));
        int ratio = way == null || way[0] != 1 ? 0 : way[2];
        for (JsonElement e : list.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int coins = Integer.parseInt(item.get("baseCoins").getAsString());
            int bonus = Integer.parseInt(item.get("bonusValue").getAsString()) + coins * ratio / 100;
            item.addProperty("bonusValue", String.valueOf(bonus));
            item.addProperty("handselRatio", bonus * 100 / coins);
        }
        return list;
    }
}
