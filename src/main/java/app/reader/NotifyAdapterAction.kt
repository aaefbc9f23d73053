/*
 * No-argument callback that makes the reader's page adapter rebind its data.
 */
package app.reader

import app.reader2.BookReadActivity
import wb.pageAdapter

internal class NotifyAdapterAction(val fragment: BookReadActivity): () -> Unit {

    override fun invoke() {
        fragment.pageAdapter.notifyDataSetChanged()
    }
}
