/*
 * Loads the given books into the host's banner, then selects index 0 and notifies the host of that
 * selection.
 */
package app.reader

import app.reader2.BookInfoActivity2
import app.model.BookSummary as BookHome33Bean

class BannerListAction(private val host: BookInfoActivity2) : (List<BookHome33Bean>) -> Unit {
    override fun invoke(list: List<BookHome33Bean>) {
        host.mBinding.banner.setDatas(list)
        host.selectIndex = 0
        host.onBannerSelect(host.selectIndex)
    }
}
