/*
 * Stateless click handler that opens the genre search screen as a new task; onClick ignores its
 * view argument, so the single shared INSTANCE can serve any number of views.
 */
package app.home.banner.event;

import android.view.View;

import com.dalvidor.stories.home.view.fragment.HomeFragment;

import app.image.AppExtKt;
import app.genres.GenreSearchActivity;

// 搜索点击
public final class DefaultClickListener implements View.OnClickListener {
    public static final DefaultClickListener INSTANCE = new DefaultClickListener();

    // search
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HomeFragment.DEFAULT_INDEX;
        AppExtKt.startActivityNewTask(GenreSearchActivity.class);
    }
}
