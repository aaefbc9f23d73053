package app.settings.viewmodel

import app.web2app.provider.databinding.databinding.viewmodel.postError
import kotlin.jvm.internal.Lambda

class ErrorResult(
    private val contextElement: ContextElement
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The same failure goes to this element's messageState and to the shared error channel.
        contextElement.messageState.value = Result.failure(it)
        postError(Result.failure(it))
    }
}
