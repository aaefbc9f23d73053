package app.settings.viewmodel

import kotlin.jvm.internal.Lambda

class ErrorResult(
    private val viewModel: AccountViewModel
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The failure's message goes to this element's messageState.
        viewModel.messageState.value = it.message
    }
}
