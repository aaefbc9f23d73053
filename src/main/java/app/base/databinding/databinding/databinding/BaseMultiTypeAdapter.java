package app.base.databinding.databinding.databinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The reader's page adapter base: BRVAH's multi-type adapter, whose getItem gives null for a
 * position outside the data (the reader asks for its current page before any page is loaded).
 */
public abstract class BaseMultiTypeAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH> {

    @Override
    public T getItem(int position) {
        return position >= 0 && position < getData().size() ? super.getItem(position) : null;
    }
}
