/*
 * Ends the home fragment's pull-to-refresh animation whenever the observed LiveData emits.
 */
package app.home.banner.event;

import androidx.lifecycle.Observer;

import com.dalvidor.stories.home.view.fragment.HomeFragment;

import activity.observer.BaseBindingFragment;
import app.ui.binding.FloatAdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseBindingFragment homeFragment = fragment;
        // The emitted value is only cast and never used; anything other than a String or null
        // fails the cast with ClassCastException.
        String value = (String) obj;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ((FloatAdBinding) homeFragment.getBinding()).refreshLayout.finishRefresh();
    }
}
