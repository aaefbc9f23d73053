package app.featured.rating.book

import app.api.ApiRepository

suspend fun classifyData(request: RatingViewModel, isFirst: Boolean){
    val res = ApiRepository.discoverV3ColumnDetail(request.offset, request.limit, request.categoryId, request.sortType, request.ratingFilter)
    // The response offset is stored as the next rating filter, not as the paging offset.
    request.ratingFilter = res.offset
    // When items are null or empty, offset keeps its old value.
    res.bookInfoItems?.let {
        if (it.isNotEmpty()){
            request.offset = it.first().bookId // 下次加载起点位置
        }
    }
    request.resultLiveData.value = Pair(isFirst, res)
}
