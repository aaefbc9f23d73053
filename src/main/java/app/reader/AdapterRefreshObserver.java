/*
 * Redraws the owner's whole page adapter each time the observed Unit signal fires; the emitted
 * value carries no data and is ignored.
 */
package app.reader;

import androidx.lifecycle.Observer;

import wb.MH;
import kotlin.Unit;

public final class AdapterRefreshObserver implements Observer {

    public final MH owner;

    public AdapterRefreshObserver(MH owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Unit unit = (Unit) value;
        owner.getPageAdapter().notifyDataSetChanged();
    }
}
