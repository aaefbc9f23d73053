/*
 * One shared StateConfig, so a change to its animationDuration holds for every later reader.
 */
package app.widget.state

/** Settings every state container shares. */
object StateDefaults {
    val config = StateConfig()
}

/** [animationDuration]: the fade-in of a newly shown state, in ms. */
class StateConfig(var animationDuration: Long = 500L)
