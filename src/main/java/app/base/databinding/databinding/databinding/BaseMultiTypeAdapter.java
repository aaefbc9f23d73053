/*
 * Lets the reader's page adapter build its own view holders and ask for any position without an
 * index exception. BRVAH's default holder factory is routed to the subclass's
 * onCreateItemViewHolder, and getItem checks bounds before delegating.
 */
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

    /** The view holder of an item of this view type (the adapter's own holders). */
    protected abstract VH onCreateItemViewHolder(android.view.ViewGroup parent, int viewType);

    @Override
    protected VH onCreateDefViewHolder(android.view.ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public T getItem(int position) {
        // A position below zero, or at or past the data size, gives null instead of reaching
        // super.getItem. With empty data every position gives null, so callers must handle null.
        return position >= 0 && position < getData().size() ? super.getItem(position) : null;
    }
}
