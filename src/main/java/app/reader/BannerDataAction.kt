/*
 * Fills the host's banner with the given books, resets the selection to the first entry, and
 * reports that index back to the host.
 */
package app.reader

import app.reader2.BookInfoActivity3
import app.reader2.banner
import app.model.BookSummary as BookHome33Bean

class BannerDataAction(private val host: BookInfoActivity3) : (List<BookHome33Bean>) -> Unit {
    override fun invoke(list: List<BookHome33Bean>) {
        host.mBinding.banner.setDatas(list)
        host.selectIndex = 0
        host.onBannerSelect(host.selectIndex)
    }
}
