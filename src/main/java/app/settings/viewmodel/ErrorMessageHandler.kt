/*
 * Copies a throwable's message, which may be null, into the owner's messageState.
 */
package app.settings.viewmodel

class ErrorMessageHandler(val owner: AutoUnlockState) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.messageState.value = throwable.message
    }
}
