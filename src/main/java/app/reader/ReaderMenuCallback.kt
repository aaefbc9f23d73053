/*
 * Routes the reader menu's events to BookReadActivity and its view model. Several callbacks
 * reapply a setting and then reload chapters so pages are laid out again. The setting values are
 * read back from ReadingPreferences rather than passed in. Others open dialogs, log an
 * add-to-library event and launch a request, or toggle full screen. Page mode 2 is the mode in
 * which auto-read is enabled, and mode 1 hides the header and footer.
 */
package app.reader

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.analytics.EventTracker as ClickLogger
import app.main.module.common.analytics.AnalyticsTracker as EventLogger
import app.book.background.ReadPaintManager as ReaderFontHelper
import app.bookdialog.UnlockMoreChaptersDialog
import app.novel.reader.read.viewmodel.BookReadViewModel
import app.bookinfo.viewmodel.UpdateRequestBlock
import app.reader.config.ReadingPreferences
import app.reader2.BookReadActivity
import wb.*
import app.kotlinx.coroutines.launchRequest
import app.menu.ActionMenuView
import core.AppContext as App
import com.umeng.analytics.MobclickAgent
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import common.ext.visible
import app.model.BookDetail

internal class ReaderMenuCallback(val reader: BookReadActivity) : ActionMenuView.MenuAction{

    override fun onTopMenuShare() {
        reader.showBookMoreDialog()
    }

    override fun onBottomMenuPlay() {
        reader.mBinding.pageHeader.visible(true);
        reader.mBinding.pageFooter.visible(true);
        // If the view is not in mode 2 yet, the mode is stored, switched and chapters reloaded
        // with isLoading set, but this branch does not enable auto-read.
        if (2 != reader.mBinding.pageView.pageMode) {
            ReadingPreferences.setPageMode(2);
            reader.mBinding.pageView.pageMode = 2;
            reader.mBinding.pageView.switchPageMode(2);
            reader.mViewModel.reloadChapters();
            reader.isLoading = true;
        } else {
            reader.mBinding.pageView.setAutoReadEnabled(reader.mBookId, true);
        }
    }

    override fun onMenuVisibilityChanged(visible: Boolean) {
        reader.setFullScreen(visible);
    }

    override fun onBottomMenuDownload() {
        // Nothing opens until the book detail and its catalogue are loaded; the dialog starts at
        // the current chapter.
        var value: BookDetail? = reader.mViewModel.bookDetail.value;
        if (value != null) {
            var catalogues = value.catalogues;
            if (catalogues != null) {
                val readChapter: Int = reader.mViewModel.currentChapter;
                reader.mEpisodesDialog.show(catalogues, readChapter, true);

            }
        }
    }


    override fun onSettingPrimary() {
        // Copies the saved text size into the paint helper before the reload re-lays out the
        // pages.
        ReaderFontHelper.setBaseTextSize(ReadingPreferences.getTextSize());
        reader.mViewModel.reloadChapters();
    }


    override fun onTopMenuSecondary() {
        val mBookId: Int = reader.mBookId;
        // bookId and startChapter reach the unlock dialog as arguments; it is shown under tag SM.
        val startChapter: Int = reader.mViewModel.currentChapter;
        val bundle = Bundle();
        bundle.putInt("bookId", mBookId);
        bundle.putInt("startChapter", startChapter);
        val dialog = UnlockMoreChaptersDialog();
        dialog.arguments = bundle;
        val supportFragmentManager: FragmentManager = reader.supportFragmentManager;
        dialog.show(supportFragmentManager, "SM");
    }

    override fun onTopMenuBack() {
        reader.handleBackPress();
    }


    override fun onSettingSecondary() {
        // Copies the saved spacing ratio into the paint helper before the reload.
        ReaderFontHelper.setScale(ReadingPreferences.getSpacingRatio());
        reader.mViewModel.reloadChapters();
    }


    override fun onAddToLibrary() {
        // The same reading_click addBook=1 event is sent to three loggers before the update
        // request is launched.
        val map :MutableMap<String,Any> = HashMap<String, Any>();
        map.put("addBook", "1");
        MobclickAgent.onEventObject(App.context, "reading_click", map);
        ClickLogger.logEvent("reading_click", "addBook", "1");
        EventLogger.logEvent("reading_click", "addBook", "1");
        val viewModel: BookReadViewModel = reader.mViewModel;
        viewModel.launchRequest(UpdateRequestBlock(viewModel));
    }

    override fun onBottomMenuClose() {
        // typefaces!! throws if the helper's list is unset; the saved font index selects the
        // typeface.
        ReaderFontHelper.secondaryPaint.setTypeface(ReaderFontHelper.typefaces!!.get(ReadingPreferences.getTextFont()));
        reader.mViewModel.reloadChapters();
    }

    override fun onBottomMenuExtra() {
        // Mode 1 uses the snap layout without header and footer; other modes switch the page view
        // and show both.
        if (1 == ReadingPreferences.getPageMode()) {
            reader.mBinding.pageView.setupSnapLayout(ReadingPreferences.getPageMode());
            reader.mBinding.pageHeader.visible(false);
            reader.mBinding.pageFooter.visible(false);
        } else {
            reader.mBinding.pageView.switchPageMode(ReadingPreferences.getPageMode());
            reader.mBinding.pageHeader.visible(true);
            reader.mBinding.pageFooter.visible(true);
        }
        reader.mViewModel.reloadChapters();


        // Tips show in mode 2 if shouldShowGuideTips allows it, and in other modes if
        // shared_h_book_guide_tips is true or unset.
        if (2 == ReadingPreferences.getPageMode() && ReadingPreferences.shouldShowGuideTips()) {
            reader.mBinding.bookTips.show();
        } else {
            if (2 != ReadingPreferences.getPageMode() && SharedPrefsHelper.getInstance().getBoolean("shared_h_book_guide_tips", true)) {
                reader.mBinding.bookTips.show();
            }
        }
    }


    override fun onBottomMenuDismiss() {
        reader.loadBook();
        reader.pageAdapter.notifyDataSetChanged();
    }
}
