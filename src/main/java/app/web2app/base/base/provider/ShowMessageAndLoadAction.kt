package app.web2app.base.base.provider

import app.model.PixelEventRequest

/**
 * Launches a coroutine that shows the message and loads the action.
 * @param rd the request passed on to the action.
 */
fun showMessageAndLoadAction(rd: PixelEventRequest, title: String, subtitle: String, message: String, detail: String) {
	launch {
		onRequest {
			showMessageAndLoad(rd, title, subtitle, message, detail)
		}
		// Errors are ignored; a failed load leaves no trace for the caller.
		onError = { }
	}
}
