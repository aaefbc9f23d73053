/*
 * Handles a click on a row of the PaymentMethodAdapter on the recharge screen and uses the row's
 * name as the theme. The theme is set on the activity's view model, the adapter's highlight moves
 * to the clicked row, the theme is saved, and an analytics event is sent through MobclickAgent for
 * three known theme names. The activity and adapter are fixed in the constructor, so one listener
 * serves one list.
 */
package app.account;

import android.view.View;

import app.image.AppExtKt;
import app.payment.ui.PaymentMethodAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvidor.stories.R;
import com.umeng.analytics.MobclickAgent;

import core.AppContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.profile.RechargeActivity;

public final class ThemeSelectListener implements OnItemClickListener {
    public final PaymentMethodAdapter adapter;
    public final RechargeActivity owner;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String string;
        RechargeActivity rechargeActivity = this.owner;
        PaymentMethodAdapter paymentMethodAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(rechargeActivity, "this$0");
        Intrinsics.checkNotNullParameter(paymentMethodAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "$noName_1");
        // i has to be a valid adapter position. An out-of-range index throws here, before any
        // selection or theme state changes.
        RechargeActivity.access$getMViewModel(rechargeActivity).setTheme(paymentMethodAdapter.getData().get(i).getName());
        // The old position is read before it is overwritten, so both the previous row and the new
        // row get refreshed with the "select" payload. When the same row is clicked again, it is
        // notified twice.
        int i2 = paymentMethodAdapter.selectedPosition;
        paymentMethodAdapter.selectedPosition = i;
        paymentMethodAdapter.notifyItemChanged(i2, "select");
        paymentMethodAdapter.notifyItemChanged(paymentMethodAdapter.selectedPosition, "select");
        // saveTheme receives the view model's theme field as it reads after setTheme.
        RechargeActivity.access$getMViewModel(rechargeActivity).saveTheme(RechargeActivity.access$getMViewModel(rechargeActivity).theme);
        String str = RechargeActivity.access$getMViewModel(rechargeActivity).theme;
        // This is a switch on a string. The hash code picks the branch and equals confirms the
        // text, so a different name with a matching hash still gets an empty string. "Primeval",
        // "Patrick" and "SpongeBob" each map to their own event string resource, and any other
        // theme maps to "".
        int hashCode = str.hashCode();
        if (hashCode != -1103039390) {
            if (hashCode != 873506786) {
                string = (hashCode == 907462747 && str.equals("SpongeBob")) ? AppExtKt.getString2(R.string.event_settings_click_theme_spo) : "";
            } else {
                if (str.equals("Patrick")) {
                    string = AppExtKt.getString2(R.string.event_settings_click_theme_pat);
                } else {
                    string = "";
                }
            }
        } else {
            if (str.equals("Primeval")) {
                string = AppExtKt.getString2(R.string.event_settings_click_theme_pre);
            } else {
                string = "";
            }
        }
        // A blank string skips the event, so unknown themes send nothing. A resource that resolves
        // to a blank value is skipped the same way.
        if (!StringsKt.isBlank(string)) {
            Intrinsics.checkNotNullParameter(string, "eventId");
            MobclickAgent.onEvent(AppContext.Companion.getContext(), string);
        }
    }

    public ThemeSelectListener(RechargeActivity rechargeActivity, PaymentMethodAdapter paymentMethodAdapter) {
        this.owner = rechargeActivity;
        this.adapter = paymentMethodAdapter;
    }
}
