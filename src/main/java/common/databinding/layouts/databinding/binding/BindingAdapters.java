/*
 * Static binding helpers; the private constructor keeps the class from being instantiated.
 */
package common.databinding.layouts.databinding.binding;

import android.widget.TextView;

/**
 * The adapters the data-bound layouts' executeBindings call.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** android:text: sets the text unless the view already shows it, so a field being edited keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Null text counts as equal to an empty view, so binding null to an empty field does
        // nothing. Otherwise only the characters are compared, not the spans.
        if (text == null ? old.length() == 0 : text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }
}
