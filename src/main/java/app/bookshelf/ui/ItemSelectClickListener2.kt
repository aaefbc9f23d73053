/*
 * Toggles select-all on a library fragment's adapter. When every row already counts as selected,
 * it empties selectedBooks; otherwise it empties the list and rebuilds it from the data of every
 * item of type 2. In both cases each type-2 row still in the adapter is refreshed with the
 * "select" payload, and onSelectionChange fires once at the end, so listeners see the finished
 * selection.
 */
package app.bookshelf.ui

import android.view.View
import app.model.BookItem3
import app.model.ItemWrapper

class ItemSelectClickListener2(val owner: LibraryFragment2) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = owner
        // Every adapter item must be an ItemWrapper, since the filters below cast without
        // checking; any other item throws ClassCastException.
        val isAllSelected = fragment.getAdapter().isAllSelected()

        // 如果当前是全选状态，则取消全选
        if (isAllSelected) {
            // 取消全选
            fragment.getAdapter().selectedBooks.clear()

            // 获取所有书籍项并更新UI
            val bookItems = fragment.getAdapter().data.filter {
                (it as ItemWrapper<*>).itemType == 2
            }

            for (bookItem in bookItems) {
                val position = fragment.getAdapter().getItemPosition(bookItem)
                // Items not found give -1 and get no refresh, but their selection state has still
                // been changed.
                if (position != -1) {
                    // The "select" payload lets the adapter rebind just the selection state
                    // instead of the whole row.
                    fragment.getAdapter().notifyItemChanged(position, "select")
                }
            }

            // Runs once after all rows are refreshed; a null callback is skipped.
            fragment.getAdapter().onSelectionChange?.invoke()
        } else {
            // 全选
            fragment.getAdapter().selectedBooks.clear()

            // 获取所有书籍项并更新UI
            val bookItems = fragment.getAdapter().data.filter {
                (it as ItemWrapper<*>).itemType == 2
            }

            // The selection is rebuilt from scratch, so books already selected are not added
            // twice. Each type-2 item's data must be a BookItem3.
            for (bookItem in bookItems) {
                // 添加到已选列表
                fragment.getAdapter().selectedBooks.add(bookItem.data as BookItem3)

                // 更新单个项目
                val position = fragment.getAdapter().getItemPosition(bookItem)
                if (position != -1) {
                    fragment.getAdapter().notifyItemChanged(position, "select")
                }
            }

            // Fires only after every type-2 book has been added: three book rows give three
            // entries before listeners run.
            fragment.getAdapter().onSelectionChange?.invoke()
        }
    }
}
