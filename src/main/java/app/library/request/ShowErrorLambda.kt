package app.library.request

import app.util.MessageUtils

class ShowErrorLambda(private val viewModel: BannerRequestViewModel ):(Throwable)->Unit {
    /**
     * The user sees the message, and messageState receives it too, even if null.
     */
    override  fun invoke(e: Throwable) {
            MessageUtils.show(e.message)
            viewModel.messageState.value =e.message

    }
}
