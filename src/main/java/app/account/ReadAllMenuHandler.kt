/*
 * Menu handler for the message center: item 0 turns loading on, item 1 marks everything read.
 */
package app.account

import app.profile.MessageCenterActivity

class ReadAllMenuHandler(private val host: MessageCenterActivity) : (Any) -> Unit {
    override fun invoke(position: Any) {
        when ((position as Number).toInt()) {
            0 -> {
                host.viewModel.isLoading.value = true
            }

            1 -> host.markAllRead()
            else -> {}
        }
    }
}
