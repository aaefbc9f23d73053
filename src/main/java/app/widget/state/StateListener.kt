/*
 * As a fun interface it takes a lambda, and T fixes which state it receives.
 */
package app.widget.state

/** Called with the state each time the container shows it. */
fun interface StateListener<T : PageState> {
    fun onStateShown(state: T)
}
