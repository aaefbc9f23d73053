package app.book.background


import app.image.showToast

/** Hiển thị thông báo lỗi của ngoại lệ */
internal object ExceptionLogger : (Throwable) -> Unit {
	/**
	 * Reports any failure to the user as a toast built from the exception's message text.
	 */
	override fun invoke(e: Throwable) {
		showToast(e.message)
	}
}
