/*
 * Pushes each emitted list into the dialog's adapter through setList; any non-List value fails the
 * cast with ClassCastException.
 */
package app.reader.fragment.observer;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChapterListObserver implements Observer {
    public final WelfareTaskListDialog dialog;

    public ChapterListObserver(WelfareTaskListDialog welfareTaskListDialog) {
        this.dialog = welfareTaskListDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.dialog.getAdapter().setList(list);
    }
}
