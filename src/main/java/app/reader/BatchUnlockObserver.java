/*
 * Observer that forwards each PromoSettings emission to setBatchUnlockButton on the footerPanel
 * ActionMenuView of the held MH's binding, so the batch-unlock button follows the latest settings.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import app.menu.ActionMenuView;
import app.model.PromoSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * 批量解锁观察者
 */
public final class BatchUnlockObserver implements Observer {
    public final MH host;

    public BatchUnlockObserver(MH reader) {
        this.host = reader;
    }

    @Override
    public final void onChanged(Object obj) {
        MH reader = this.host;
        PromoSettings promoSettings = (PromoSettings) obj;
        int i = MH.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(reader, "this$0");
        ActionMenuView actionMenuView = reader.getBinding().footerPanel;
        // A null emission throws here, before the footer panel is touched.
        Intrinsics.checkNotNullExpressionValue(promoSettings, "it");
        actionMenuView.setBatchUnlockButton(promoSettings);
    }
}
