/*
 * Lists search suggestions and colours the first case-insensitive occurrence of keyword in a
 * highlight colour, with the text before and after it in a base colour. keyword is mutable, and a
 * new value only affects rows as they are next bound.
 */
package app.reader.list.book.open

import android.widget.TextView
import app.image.getColor
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.SearchKeyword

class KeywordSuggestionAdapter(
    var keyword: String
) : BaseQuickAdapter<SearchKeyword, BaseViewHolder>(
    2131493109
) {
    override fun convert(holder: BaseViewHolder, item: SearchKeyword) {
        val textView = holder.getView<TextView>(2131297603)
        // Only the first match counts. An empty keyword gives index 0, so the highlight is empty
        // and the whole suggestion gets the base colour.
        val index = item.keyWord.indexOf(keyword, ignoreCase = true)
        // For example, keyword "dra" in "Dragon" gives the prefix "", the highlight "Dra" and the
        // rest "gon" in the base colour.
        if (index > -1) {
            // Highlight the matched part of the suggestion
            SpanUtils.with(textView)
                .append(if (index == 0) "" else item.keyWord.substring(0, index))
                .setForegroundColor(
                    getColor(2131034825)
                )
                .append(item.keyWord.substring(index, index + keyword.length))
                .setForegroundColor(
                    getColor(2131034900)
                )
                .append(item.keyWord.substring(index + keyword.length))
                .setForegroundColor(
                    getColor(2131034825)
                )
                .create()
        } else {
            // With no match, the text keeps the view's own colour rather than the base colour.
            textView.text = item.keyWord
        }
    }
}
