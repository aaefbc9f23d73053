/*
 * An alias for the login gate, plus a request description. When that description is applied to a
 * coroutine DSL, it sets the DSL's request to report a read of the given book.
 */
package com.reader.core.common.config

import app.datastore.utils.CoroutineDsl
import app.model.PixelEventRequest
import app.web2app.provider.reportBookReadEvent

/** The reader's (wb.MH) name for the holder of the server's config. */
typealias ConfigManager = app.web2app.provider.LoginGate

/** Reports that the book a web-to-app link (pixelEvent, the saved link data) led to is being read. */
class ReportLeadEvent(private val pixelEvent: PixelEventRequest, private val bookId: String) : (CoroutineDsl) -> Unit {
    override fun invoke(dsl: CoroutineDsl) {
        // This only hands the call to the DSL; nothing is sent from here.
        dsl.onRequest { reportBookReadEvent(pixelEvent, bookId) }
    }
}
