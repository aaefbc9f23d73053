/*
 * Fetches one page of a column's books and updates the view model's paging fields before posting
 * the response with the first-page flag.
 */
package app.featured.rating.book

import app.api.ApiRepository

suspend fun classifyData(request: RatingViewModel, isFirst: Boolean){
    val res = ApiRepository.discoverV3ColumnDetail(request.offset, request.limit, request.categoryId, request.sortType, request.ratingFilter)
    // The response offset is stored in ratingFilter, so the next request sends it.
    request.ratingFilter = res.offset
    res.bookInfoItems?.let {
        if (it.isNotEmpty()){
            // Null or empty items leave offset unchanged; a first bookId of 42 sets offset to 42.
            request.offset = it.first().bookId // 下次加载起点位置
        }
    }
    request.resultLiveData.value = Pair(isFirst, res)
}

/** The request block that loads a page into [request] (classifyData); the continuation is unused. */
class ClassifyDataContinuation(
    private val request: RatingViewModel,
    private val isFirst: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = classifyData(request, isFirst)
}
