/*
 * A request step that uploads a book's reading position to the server when it is handed a
 * CoroutineDsl.
 */
package app.book.reader.data.background

import api.ApiUrls
import app.datastore.utils.CoroutineDsl
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 上传阅读记录
 */
class ReadHistoryUpload(val bookId: Int, val chapter: Int, val percent: Float) :
    (CoroutineDsl) -> Unit {
    /**
     * Only adds the upload as the dsl's request block. percent is sent as the float it was given,
     * with no rounding, next to the book id and chapter index.
     */
    override fun invoke(dsl: CoroutineDsl) {
        dsl.onRequest {
            // Sends bookId, chapter and percent as one JSON body; await suspends the execute block
            // until the server responds.
            RxHttp.postJson(ApiUrls.readHistoryUploadUrl)
                .add("bookId", bookId)
                .add("chapter", chapter)
                .add("percent", percent)
                .toAwait<Unit>()
                .await()
        }
    }

}
