/*
 * Abstract data-binding base for a seek-bar panel that stores six views (a container, the seek
 * bar, two text views and two buttons) as final public fields, each taken directly from its
 * same-named constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class SeekBarBaseBinding extends ViewDataBinding {
    /**
     * 0 is also the slot from which SeekBarPanelBinding reads its root.
     */
    public static final int ROOT_INDEX = 0;

    public final ShapeLinearLayout mLayout;
    public final SeekBar mSeekBar;
    public final AppCompatTextView mLabel;
    public final ShapeTextView mPrimaryButton;
    public final ShapeTextView mSecondaryButton;
    public final AppCompatTextView mValueText;

    public SeekBarBaseBinding(Object component, View view, int flag, ShapeLinearLayout layout,
            SeekBar seekBar, AppCompatTextView label, ShapeTextView primaryButton,
            ShapeTextView secondaryButton, AppCompatTextView valueText) {
        super(component, view, flag);
        mLayout = layout;
        mSeekBar = seekBar;
        mLabel = label;
        mPrimaryButton = primaryButton;
        mSecondaryButton = secondaryButton;
        mValueText = valueText;
    }
}
