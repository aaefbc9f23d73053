/*
 * Posts an event on LiveEventBus whose channel name and payload are the same string, so observers
 * receive the name itself.
 */
package app.ui.databinding.databinding.app

import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The reader's event dispatch: posts a named event (AppConstants.purchaseEvent, chapterSubscribedEvent) on the
 * app's event bus, where any screen may observe it by that name.
 */
object BaseBookAdapter {
    fun dispatch(event: String) {
        LiveEventBus.get<String>(event).post(event)
    }
}
