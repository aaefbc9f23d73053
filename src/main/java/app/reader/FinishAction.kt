/*
 * No-argument callback that closes the given BookInfoActivity3.
 */
package app.reader

import app.reader2.BookInfoActivity3

internal class FinishAction(val activity: BookInfoActivity3) :()->Unit{

    override fun invoke() {
        activity.finish()
    }
}
