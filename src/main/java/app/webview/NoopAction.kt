/*
 * Zero-argument callback that does nothing, for places requiring a () -> Unit.
 */
package app.webview

object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
