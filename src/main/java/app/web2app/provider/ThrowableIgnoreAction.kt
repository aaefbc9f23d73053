/*
 * No-op Throwable callback with a single shared INSTANCE, since the class holds no state.
 */
package app.web2app.provider

class ThrowableIgnoreAction : (Throwable) -> Unit {

    // Errors are deliberately ignored
    override fun invoke(t: Throwable) {
    }

    companion object {
        @JvmField
        val INSTANCE: ThrowableIgnoreAction = ThrowableIgnoreAction()
    }
}
