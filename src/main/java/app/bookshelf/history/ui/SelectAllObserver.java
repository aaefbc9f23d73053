/*
 * Keeps the select-all control's label in step with an observed Boolean for CacheFragment: true
 * shows Unselect all and false shows Select all.
 */
package app.bookshelf.history.ui;

import androidx.lifecycle.Observer;

import activity.observer.BaseBindingFragment;

import app.ui.binding.RefreshListPageBinding;

public final class SelectAllObserver implements Observer {
    public final CacheFragment fragment;

    public SelectAllObserver(CacheFragment cacheFragment) {
        fragment = cacheFragment;
    }

    @Override
    public final void onChanged(Object o) {
        BaseBindingFragment baseBindingFragment = fragment;
        Boolean b = (Boolean) o;
        if (b) {
            ((RefreshListPageBinding) baseBindingFragment.getBinding()).selectAllView.setText("Unselect all");
        } else {
            ((RefreshListPageBinding) baseBindingFragment.getBinding()).selectAllView.setText("Select all");
        }
    }
}
