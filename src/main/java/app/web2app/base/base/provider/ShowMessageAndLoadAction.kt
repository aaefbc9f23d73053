package app.web2app.base.base.provider

import app.model.PixelEventRequest

/**
 * Launches a coroutine that shows the message and loads the action.
 * @param pixelEvent the request passed on to the action.
 */
fun showMessageAndLoadAction(pixelEvent: PixelEventRequest, title: String, subtitle: String, message: String, detail: String) {
	launch {
		onRequest {
			showMessageAndLoad(pixelEvent, title, subtitle, message, detail)
		}
		// Errors are ignored; a failed load leaves no trace for the caller.
		onError = { }
	}
}
