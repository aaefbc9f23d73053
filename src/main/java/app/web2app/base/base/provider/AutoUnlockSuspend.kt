package app.web2app.base.base.provider

/**
 * Launches a coroutine that runs the auto unlock for the given code.
 * @param code the code to unlock.
 */
fun autoUnlock(code: Int) {
	launch {
		onRequest {
			unlock(code)
		}
		// Failures from unlock are dropped here, so the caller gets no error.
		onError = { }
	}
}
