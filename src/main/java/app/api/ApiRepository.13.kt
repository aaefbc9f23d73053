package app.api

import app.anim.AnimEndListener
import app.model.ItemList
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf<T>().javaType needs this opt-in; it keeps generic arguments in the reflected Type, which
 * a plain class literal would erase for wrapped response parsing.
 */
@OptIn(ExperimentalStdlibApi::class)
object ApiRepository {

    // 获取弹出框
    suspend fun getPopWindow(navCode: Int) =
        Http.async(
            Http.get(ApiUrls.getPopWindowUrl).addQuery("navCode", navCode),
            Http.wrapNS<ItemList>(typeOf<ItemList>().javaType)
        ).await()

    // 注销账号
    suspend fun accountCancellation() =
        Http.async(
            Http.get(ApiUrls.accountCancellationUrl),
            Http.wrapNS<Boolean>(typeOf<Boolean>().javaType)
        ).await()

    // 上报点击
    suspend fun clickUpload(body: AnimEndListener) =
        Http.async(
            Http.postJson(ApiUrls.clickUploadUrl).apply { addAll(Http.toBody(body)) },
            Http.wrapNS<Boolean>(typeOf<Boolean>().javaType)
        ).await()

}
