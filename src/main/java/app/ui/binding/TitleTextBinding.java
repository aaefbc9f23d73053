/*
 * A data-binding base that keeps three text views, handed in by its subclass's constructor, and
 * inflates the photo-select dialog layout through DataBindingUtil, which returns that layout's
 * binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding a title, subtitle and count view; subclasses pass them in from their
 * layout.
 */
public abstract class TitleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView countText;
    public final AppCompatTextView subtitleText;
    public final TextView titleText;

    static {
        // Always 0; nothing here reads it.
        DEFAULT_VALUE = 0;
    }

    /**
     * Stored once as given; the fields are final.
     */
    public TitleTextBinding(Object dataBindingComponent, View root, int index, TextView titleText, AppCompatTextView subtitleText, TextView countText) {
        super(dataBindingComponent, root, index);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /** Inflates dialog_photo_select (the photo and gender pickers) into this binding. */
    public static TitleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout joins root; the layout's binding must extend this
        // class, or the cast at the call fails.
        return DataBindingUtil.inflate(inflater, com.dalvidor.stories.R.layout.dialog_photo_select, root, attachToRoot);
    }
}
