/*
 * Abstract data-binding base for a panel layout. A subclass constructor passes in the views it
 * found in the inflated root, and this class keeps the action button and three linear layouts as
 * public final fields that callers reach directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static initializer at the end of the class and can't change after that.
     */
    public static final int NO_ID;
    public final Button actionButton;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;

    public ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton2, LinearLayout topLayout2, LinearLayout middleLayout2, LinearLayout bottomLayout2, ImageView iconImage, ImageView closeImage, ProgressBar progressBar, TextView titleText, TextView descText, TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton2;
        this.topLayout = topLayout2;
        this.middleLayout = middleLayout2;
        this.bottomLayout = bottomLayout2;
    }

    static {
        NO_ID = 0;
    }
}
