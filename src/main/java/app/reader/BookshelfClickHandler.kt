/*
 * Click handler for the book info screen's shelf button. If the book is not shelved, it launches
 * an add request whose result goes to AddToLibraryHandler. Otherwise it navigates to the home
 * route with a callback built from FinishPageAction.
 */
package app.reader

import android.view.View
import app.main.module.common.listener.ArrivalCallback as NavigationCallback
import app.reader2.BookInfoActivity2
import app.bookinfo.viewmodel.BookInfoViewModel
import app.bookinfo.viewmodel.HttpRequestBlock
import app.kotlinx.coroutines.launchRequest
import com.alibaba.android.arouter.launcher.ARouter

internal class BookshelfClickHandler(val activity: BookInfoActivity2) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (!activity.onBookshelf) {
            val viewModel: BookInfoViewModel = activity.mViewModel;
            val id1: Int = activity.bookId;
            viewModel.launchRequest(HttpRequestBlock(id1, AddToLibraryHandler(activity)));
        } else {
            val finishAction: FinishPageAction = FinishPageAction(activity);
            val navigationCallback: NavigationCallback = NavigationCallback(finishAction);
            // currentItem=1 is passed as an int extra to the /home/home route.
            ARouter.getInstance().build("/home/home").withInt("currentItem", 1).navigation(activity, navigationCallback);
        }
    }
}
