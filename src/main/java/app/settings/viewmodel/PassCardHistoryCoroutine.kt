package app.settings.viewmodel

import app.api.ApiRepository
import app.model.PageResult

suspend fun BookListMode.passCardHistory(aid: Int) {
    val response = ApiRepository.requestFreePassRecordList(aid, pageSize, pageIndex)
    // pageIndex 0 marks the first page; a full page (e.g. 20 of 20) flags more.
    val result = PageResult(response, pageIndex == 0, response.size >= pageSize)
    messages.value = result
    // Move the offset forward only when a full page was returned
    if (response.size >= pageSize) pageIndex += response.size
}
