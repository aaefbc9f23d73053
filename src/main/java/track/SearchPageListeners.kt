/*
 * Listeners and observers that GenreSearchActivity attaches to its search field, suggestion list
 * and view model. Two panes alternate: historyList holds the suggestions, and contentLayout holds
 * the results or an error. Typing shows the suggestions and asks for new ones. A tapped suggestion
 * or the search key starts a search, and its loading, error and result LiveData drive the
 * observers below, which switch back to contentLayout. Each class reaches straight into the
 * activity's binding, view model and adapters.
 */
package track

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import app.genres.GenreSearchActivity
import app.genres.contentLayout
import app.genres.searchResultList
import app.model.BookshelfBook
import app.reader.list.book.open.KeywordSuggestionAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import core.ui.coroutines.hideKeyboard

/** A tapped suggestion is put in the search field and searched with its own type. */
class AdjustEventType(
    private val suggestions: KeywordSuggestionAdapter,
    private val activity: GenreSearchActivity
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the suggestion from suggestions, not from the adapter argument, so position must
        // index that adapter's data.
        val hint = suggestions.getItem(position)
        activity.mBinding.searchInput.setText(hint.keyWord)
        // Puts the cursor after the inserted keyword, for example at 5 for a five-character
        // keyword.
        activity.mBinding.searchInput.setSelection(hint.keyWord.length)
        activity.hideKeyboard()
        activity.mViewModel.searchBooks(hint.keyWord, hint.type)
    }
}

/**
 * Typing goes back from the results to the suggestions and asks for the suggestions of the new
 * text; an emptied field clears them. The suggestions that come back fill the list, their query
 * highlighted.
 */
class HelpDialog(private val activity: GenreSearchActivity) : TextWatcher {
    init {
        // Registers in the constructor with the activity as lifecycle owner, so each new instance
        // adds another observer of hints.
        activity.mViewModel.hints.observe(activity) { (query, hints) ->
            activity.searchResultAdapter.keyword = query
            activity.searchResultAdapter.setList(hints)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.mBinding.contentLayout.visibility = View.GONE
        activity.mBinding.historyList.visibility = View.VISIBLE
        val query = s?.toString().orEmpty()
        // Blank covers null text and whitespace, so "  " clears the list and sends no request.
        if (query.isBlank()) {
            activity.searchResultAdapter.setList(null)
        } else {
            activity.mViewModel.searchHint(query)
        }
    }
}

/** The keyboard's search key searches what the field holds (GenreSearchActivity.onStatusBarReady). */
class PageTracker(private val activity: GenreSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false so the editor handles them as usual; true marks the search
        // key as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.onStatusBarReady()
        return true
    }
}

/** The loading dialog while a search runs. */
class LoadingObserver(private val activity: GenreSearchActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.showLoadingDialog() else activity.dismissLoadingDialog()
    }
}

/** A failed search shows its message in place of the results. */
class ErrorObserver(private val activity: GenreSearchActivity) : Observer<String?> {
    override fun onChanged(value: String?) {
        activity.mBinding.historyList.visibility = View.GONE
        activity.mBinding.contentLayout.visibility = View.VISIBLE
        // The message may be null; showErrorUi receives it as it is.
        activity.showErrorUi(value)
    }
}

/** The results replace the suggestions, the query highlighted in each title; none shows the empty state. */
class AnalyticsTracker(private val activity: GenreSearchActivity) : Observer<Pair<String, List<BookshelfBook>>> {
    override fun onChanged(value: Pair<String, List<BookshelfBook>>) {
        val (query, books) = value
        activity.mBinding.historyList.visibility = View.GONE
        activity.mBinding.contentLayout.visibility = View.VISIBLE
        activity.resultItemDecoration.setData(books, query)
        // Starts the new results at the top instead of at the old scroll position.
        activity.mBinding.searchResultList.scrollToPosition(0)
        if (books.isEmpty()) activity.showEmptyUi() else activity.showSuccessUi()
    }
}
