package app.settings.viewmodel

import kotlin.jvm.internal.Lambda

class ErrorResult(
    private val contextElement: ContextElement
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The failure's message goes to this element's messageState.
        contextElement.messageState.value = it.message
    }
}
