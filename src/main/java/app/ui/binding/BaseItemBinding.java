/*
 * Abstract data-binding holder for a list item with a title and an icon; a subclass implements
 * setChapterUnlock to bind a ChapterUnlock into those views. The constructor stores the title view
 * under two names that reach one widget.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView titleText,
        android.widget.ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameText = titleText;
        this.iconView = iconView;
    }
    public app.model.ChapterUnlock chapterUnlock;

    public abstract void setChapterUnlock(app.model.ChapterUnlock chapterUnlock);

    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconView;
    // The title, as UserInfoBinding names it.
    public final android.widget.TextView nameText;
}
