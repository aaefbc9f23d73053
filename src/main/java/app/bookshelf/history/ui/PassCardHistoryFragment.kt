/*
 * Shows one kind of pass-card history in a refreshable list. The kind is stored in the fragment
 * arguments by newInstance and read lazily. It picks the adapter, and its ordinal is the key
 * handed to viewModel.loadData, both when binding and on every resume. Page data and message state
 * are observed through helper objects given this fragment, and the refresh layout's load-more and
 * refresh callbacks are wired the same way.
 */
package app.bookshelf.history.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvidor.stories.R
import app.payment.ui.PassCreateTimeAdapter
import app.payment.ui.PassExpireTimeAdapter
import app.payment.ui.UsedPassAdapter
import app.settings.viewmodel.BookListMode
import activity.observer.BaseBindingFragment
import app.ui.binding.RefreshListBinding2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.model.BookBenefitRecord

class PassCardHistoryFragment : BaseBindingFragment<RefreshListBinding2, BookListMode>() {

    /**
     * Read once from the arguments; a fragment not built by newInstance has no such argument, so
     * the cast throws on first access.
     */
    val historyType by lazy {
        arguments?.getSerializable(PASS_CARD_HISTORY_TYPE) as HistoryType
    }

    /** The history type, under the name the load-more listener reads it by. */
    val mode: HistoryType get() = historyType

    /**
     * The when is exhaustive over HistoryType, so adding a new kind requires a branch here.
     */
    val adapter: BaseQuickAdapter<BookBenefitRecord, BaseViewHolder> by lazy {
        when (historyType) {
            HistoryType.RECEIVED -> PassCreateTimeAdapter()
            HistoryType.CONSUMPTION -> UsedPassAdapter()
            HistoryType.EXPIRE -> PassExpireTimeAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the enum ordinal (RECEIVED 0, CONSUMPTION 1, EXPIRE 2) as
        // the request key, so reordering the enum changes what is loaded.
        viewModel.loadData(historyType.ordinal)
    }

    override fun getCustomView(): View {
        return binding.recyclerView
    }

    override fun initListener() {
        viewModel.pageData.observe(this, PageDataObserver(this))
        viewModel.messageState.observe(this, ListStateObserver(this))
    }

    override fun initView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PassCardHistoryFragment.adapter
        }

        this.adapter.setOnItemChildClickListener(PageTracker(this))

        binding.refreshLayout.run {
            setOnLoadMoreListener(ApiUrls(this@PassCardHistoryFragment))
            setOnRefreshListener(TypeObserver(this@PassCardHistoryFragment))
        }
    }

    override fun initBinding() {
        viewModel.loadData(historyType.ordinal)
    }

    override fun showStatePage(highlightText: String?, imageResName: String?, retryVisibility: Int?) {
        // Whatever image name is passed is replaced with empty_icon; the text and retry visibility
        // pass through unchanged.
        super.showStatePage(highlightText, "empty_icon", retryVisibility)
    }

    override fun getLayoutId() = R.layout.fragment_pass_card_history

    enum class HistoryType {
        RECEIVED,
        CONSUMPTION,
        EXPIRE
    }

    companion object {
        private const val PASS_CARD_HISTORY_TYPE = "pass_card_history_type"

        const val ZERO_INDEX = 0

        @JvmStatic
        fun newInstance(type: HistoryType): PassCardHistoryFragment {
            val fragment = PassCardHistoryFragment()
            val args = Bundle()
            // The type is stored as a Serializable under the same key that historyType reads back.
            args.putSerializable(PASS_CARD_HISTORY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
