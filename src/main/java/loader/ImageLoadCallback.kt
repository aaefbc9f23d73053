/*
 * Adapts SvgaLoader's callback: onComplete ignores the loaded video object and runs the caller's
 * lambda, and onError loads the fallback image by name into the same view.
 */
package loader

import app.image.loadLocalImage
import svga.SvgaLoader
import widget.SvgaView

/**
 * Ends an SVGA load into [view]: a loaded animation runs [onComplete]; a failed one shows the local
 * image [default] instead.
 */
class ImageLoadCallback(
    private val view: SvgaView,
    private val onComplete: () -> Unit,
    private val default: String,
) : SvgaLoader.Callback {
    override fun onComplete(video: Any) = onComplete()

    override fun onError() = view.loadLocalImage(default)
}
