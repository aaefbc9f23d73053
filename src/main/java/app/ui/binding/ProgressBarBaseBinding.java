/*
 * Abstract data-binding base that forwards the component, root view and flag straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBaseBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;

    public ProgressBarBaseBinding(Object component, View view, int flag, ProgressBar
            progressBar) {
        super(component, view, flag);
    }
}
