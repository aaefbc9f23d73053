/*
 * Click handler that closes PassCardHistoryActivity through the tracker, finishes this activity,
 * and routes to the home screen with currentItem 0.
 */
package app.reader

import android.view.View
import app.profile.PassCardHistoryActivity
import app.reader2.BookInfoActivity3
import app.tracker.ActivityTracker
import com.alibaba.android.arouter.launcher.ARouter

class HomeNavClick(private val activity: BookInfoActivity3) : (View) -> Unit {
    override fun invoke(view: View) {
        ActivityTracker.finishActivity(PassCardHistoryActivity::class.java)
        activity.finish()
        ARouter.getInstance().build("/home/home").withInt("currentItem", 0)
                .navigation(activity)
    }
}
