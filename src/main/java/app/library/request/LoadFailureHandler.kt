/*
 * On a load failure, ignores the error and queries local messages instead.
 */
package app.library.request

class LoadFailureHandler(private val owner: MessageShareViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.queryLocalMessage()
    }
}
