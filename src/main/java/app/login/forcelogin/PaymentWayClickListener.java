/*
 * Handles a tap on a row of the payment method list inside QuickPayDialog: the tapped item's name
 * becomes the view model's payment way, the adapter moves its selection highlight, the choice is
 * saved, and an analytics event is sent for known ways. The dialog and the adapter it configures
 * are captured at construction, and they share the selection through the adapter's
 * selectedPosition and the view model's paymentWay field.
 */
package app.login.forcelogin;

import android.view.View;

import app.image.AppExtKt;
import app.payment.ui.PaymentMethodAdapter;
import app.settings.viewmodel.AccountViewModel;
import activity.observer.BaseBindingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentWayClickListener implements OnItemClickListener {
    public final QuickPayDialog $this;
    public final PaymentMethodAdapter $this_apply;

    public PaymentWayClickListener(QuickPayDialog $receiver, PaymentMethodAdapter $receiver2) {
        this.$this = $receiver;
        this.$this_apply = $receiver2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter $noName_0, View $noName_1, int position) {
        String id;
        BaseBindingDialog this_$iv = this.$this;
        QuickPayDialog.Companion companion = QuickPayDialog.companion;
        Intrinsics.checkNotNullParameter(this_$iv, "this$0");
        PaymentMethodAdapter this_$iv2 = this.$this_apply;
        Intrinsics.checkNotNullParameter(this_$iv2, "$this_apply");
        Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
        // The adapter and view arguments are only null-checked; only position is used.
        Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        ((AccountViewModel) this_$iv.getViewModel()).setPaymentWay(this_$iv2.getData().get(position).getName());
        // Both the old and new rows are refreshed with the "select" payload, so only their
        // selection state rebinds. Tapping row 2 while row 0 was selected updates rows 0 and 2,
        // and tapping the already selected row refreshes it twice.
        int oldPosition = this_$iv2.selectedPosition;
        this_$iv2.selectedPosition = position;
        this_$iv2.notifyItemChanged(oldPosition, "select");
        this_$iv2.notifyItemChanged(this_$iv2.selectedPosition, "select");
        ((AccountViewModel) this_$iv.getViewModel()).savePaymentWay(((AccountViewModel) this_$iv.getViewModel()).paymentWay);
        String name = ((AccountViewModel) this_$iv.getViewModel()).paymentWay;
        // Analytics event id for the chosen payment way; unknown ways report nothing
        switch (name.hashCode()) {
            // Each case matches on String.hashCode first and then confirms with equals, so a
            // different name that shares a hash still ends with an empty id.
            case -1103039390:
                if (name.equals("Primeval")) {
                    id = AppExtKt.getString2(2131821018);
                    break;
                }
                id = "";
                break;
            case 873506786:
                if (name.equals("Patrick")) {
                    id = AppExtKt.getString2(2131821020);
                    break;
                }
                id = "";
                break;
            case 907462747:
                if (name.equals("SpongeBob")) {
                    id = AppExtKt.getString2(2131821021);
                    break;
                }
                id = "";
                break;
            default:
                id = "";
                break;
        }
        if (!StringsKt.isBlank(id)) {
            Intrinsics.checkNotNullParameter(id, "eventId");
            MobclickAgent.onEvent(AppContext.Companion.getContext(), id);
        }
    }
}
