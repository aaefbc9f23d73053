/*
 * Holds two LiveData values shared by the inbox page and its lists. Edit mode starts false, and
 * the read-all type stays empty until it is set.
 */
package app.core.ui.common.user.viewmodel

import activity.observer.BaseViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The inbox's state shared by the page and its two lists (activity scope): edit mode, in which rows
 * are selected and the tabs stay put, and the message type whose messages were all marked read.
 */
class InboxViewModel : BaseViewModel() {
    /**
     * Edit mode: on from the menu's edit, off with the cancel icon, when the rows are deleted or when
     * the list has no rows to edit.
     */
    @JvmField
    val emptyLiveData = MutableLiveData(false)

    /**
     * isLoading, actionEvent, selectMode and tabLocked all return this same instance, so one
     * change to edit mode reaches the toolbar, the lists and the tabs at once.
     */
    val isLoading get() = emptyLiveData

    /** The message type (1 messages, 0 notifications) the menu's read all applies to. */
    val readAllType = MutableLiveData<Int>()

    /** Edit mode, as the page's toolbar observes it. */
    val actionEvent get() = isLoading

    /** Edit mode, as the lists observe it. */
    val selectMode get() = isLoading

    /** Tab taps are ignored in edit mode. */
    val tabLocked get() = isLoading

    /** The read-all type, as the lists observe it. */
    val markRead get() = readAllType
}
