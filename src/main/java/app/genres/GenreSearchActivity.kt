/*
 * Runs a book search screen with a text input, a list fed by the suggestion adapter and a result
 * list. A search starts in one of two ways: from the keyword and type passed in the launch intent,
 * or from the typed text when onStatusBarReady runs. Loading, error and result updates come back
 * through the view model's observed live data. With no intent search, the input gets focus and the
 * soft keyboard after a delay.
 */
package app.genres

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.dalvidor.stories.R
import com.dalvidor.stories.common.base.BaseActivity
import com.umeng.analytics.MobclickAgent
import app.model.BookList
import app.ui.binding.SearchHeaderBinding
import core.app.main.search.model.CacheFragment
import app.reader.list.book.open.KeywordSuggestionAdapter
import app.reader.list.book.open.SearchResultAdapter
import app.datastore.utils.ErrorCodeHandler
import track.AdjustEventType
import track.AnalyticsTracker
import track.ErrorObserver
import track.HelpDialog
import track.LoadingObserver
import track.PageTracker
import support.track.ActivityTracker
import core.ui.coroutines.addItemDecorationSafe
import core.ui.coroutines.hideKeyboard
import core.ui.coroutines.launchSafe
import core.ui.coroutines.setOnClick
import core.app.main.image.DelayedBlock
import core.app.main.image.getString2
import core.app.main.image.setIconByName
import core.data.common.text.utils.BookIdConverter
import app.AppContext

@Route(path = "/genres/search")
class GenreSearchActivity : BaseActivity<SearchHeaderBinding, CacheFragment>() {

    /**
     * Filled from the "search_info" intent extra by ARouter's autowired injection, not in
     * onCreate.
     */
    @JvmField
    @Autowired(name = "search_info")
    var mSearchInfo: BookList? = null

    /**
     * Taken from the "result" extra; when true, the delayed keyboard prompt is skipped even if no
     * search runs.
     */
    var showSearchResult = false

    //搜索词联想
    val searchResultAdapter = KeywordSuggestionAdapter("").apply {
        onItemClickListener = AdjustEventType(
            this, this@GenreSearchActivity
        )
    }
    val resultItemDecoration = SearchResultAdapter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setIconByName(mBinding.back, "icon_page_back_white")
        setIconByName(mBinding.emptyImage, "empty_icon")
        setIconByName(mBinding.searchIcon, "search_icon")
        setIconByName(mBinding.searchClear, "icon_search_clear")

        setOnClick(mBinding.back) { finish() }
        // Clearing the input also hides the content area and brings back the history list.
        setOnClick(mBinding.searchClear) {
            mBinding.searchInput.setText("")
            mBinding.contentLayout.visibility = View.GONE
            mBinding.historyList.visibility = View.VISIBLE
        }

        mBinding.historyList.layoutManager = LinearLayoutManager(this)
        // The history list reuses the suggestion adapter.
        mBinding.historyList.adapter = searchResultAdapter
        mBinding.searchResultList.addItemDecorationSafe(resultItemDecoration, 10.0f)

        ActivityTracker.addTextWatcher(
            mBinding.searchInput,
            HelpDialog(
                this
            )
        )
        // 处理键盘搜索按钮
        mBinding.searchInput.setOnEditorActionListener(PageTracker(this))

        // 观察ViewModel数据
        mViewModel.loading.observe(this, LoadingObserver(this))
        mViewModel.error.observe(this, ErrorObserver(this))
        mViewModel.results.observe(this, AnalyticsTracker(this))

        MobclickAgent.onEvent(AppContext.getContext(), getString2(R.string.tag_search_view))

        // 检查是否有传递的搜索参数
        showSearchResult = intent.getBooleanExtra("result", false)
        if (showSearchResult) {
            val key = intent.getStringExtra("keyWord")
            val type = intent.getIntExtra("type", -1)
            // Both conditions must hold: the keyword is non-null and not blank, and the type is
            // not the -1 default. A missing or blank keyword, or a missing type, means no search
            // runs.
            if (key?.isNotBlank() == true&&type!=-1) {
                mBinding.searchInput.setText(key)
                // Moves the cursor to the end of the prefilled keyword.
                mBinding.searchInput.setSelection(mBinding.searchInput.text!!.length)
                // 直接执行搜索
                mViewModel.searchBooks(key,type)
            }
        } else {
            // Waits 200 ms before focusing the input and showing the keyboard.
            lifecycleScope.launchSafe(ErrorCodeHandler(-3, "", false), block = DelayedBlock({
                mBinding.searchInput.requestFocus()
                val view: View = mBinding.searchInput
                KeyboardUtils.showSoftInput(view)
            }, 200L, null))

        }
    }

    override fun showEmptyUi(title: String?, content: String?) {
        // The given title is ignored, so every empty state shows the no-search-result text.
        super.showEmptyUi(getString(R.string.search_list_error_no_search_result), content)
    }

    override fun onStatusBarReady() {
        // Reads the input as a string and searches only when it is non-empty.
        val query = BookIdConverter.asString(mBinding.searchInput.text)
        val hasQuery = query.length>0
        if (hasQuery) {
            hideKeyboard()
            // The query picks the search type by its characters. For example, "12345" is all
            // digits, so type 4 is used, while "abc12" gives type 0.
            val target = when(TextUtils.isDigitsOnly(query)){
                true->4
                else->0

            }

            mViewModel.searchBooks(query,target)
        }

    }

    /**
     * Loading, empty and error states attach to the result list.
     */
    override fun getStateTargetView(): View {
        return mBinding.searchResultList
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_genre_search
    }
}
