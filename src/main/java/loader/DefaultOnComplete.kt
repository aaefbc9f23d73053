/*
 * One shared no-op instance that serves wherever a () -> Unit completion is needed.
 */
package loader

/** What a finished SVGA load does when its caller gives nothing else: nothing. */
object DefaultOnComplete : () -> Unit {
    override fun invoke() {}
}
