/*
 * Holds purchase-flow data in public mutable fields and has no behavior of its own. Besides the
 * product id, message, flags and raw purchases list, it nests a Pending record and an end
 * listener. Settings instead gets final fields, which are copied once from a SettingsBuilder when
 * it is constructed.
 */
package app.billing.purchase;

import app.ui.view.anim.base.listener.AnimEndListener;

import java.util.ArrayList;

public class PurchaseFlowState {
    public String productId;
    public String message;
    public boolean isComplete;
    public boolean isReady;
    public ArrayList purchases;
    public Pending pending;
    public AnimEndListener result;

    public static class Pending {
        public String message;
        /**
         * Stays zero until a caller assigns a code.
         */
        public int responseCode = 0;
    }

    public static final class Settings {
        public final String offerToken;
        public final CacheViewModel productDetails;

        public Settings(SettingsBuilder settingsBuilder) {
            this.productDetails = settingsBuilder.productDetails;
            this.offerToken = settingsBuilder.offerToken;
        }

        public static class SettingsBuilder {
            public String offerToken;
            public CacheViewModel productDetails;
        }
    }
}
