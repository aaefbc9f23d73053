package app.api

import app.model.BookshelfBook
import app.model.PageResult
import app.model.PathPair
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitNS
import java.io.File

object ApiRepository {

    // ============ 搜索接口 ============

    /**
     * 搜索书籍
     * @param keyword 搜索关键词
     * @param type 搜索类型
     */
    suspend fun searchBook(keyword: String, type: Int): PageResult<BookshelfBook> {
        // Only the first page is ever requested: offset is fixed at 0 and limit at 20, so at most
        // 20 results come back and later pages are never fetched.
        return RxHttp.get(ApiUrls.searchBookUrl)
            .addQuery("keyword", keyword)
            .addQuery("type", type)
            .addQuery("limit", 20)
            .addQuery("offset", 0)
            .toAwaitNS<PageResult<BookshelfBook>>()
            .await()
    }

    // ============ 支付接口 ============

    /**
     * 获取订单
     *
     * @param chargeType 计费类型
     * @param productType 商品类型
     * @param vo 商品ID
     * @param paymentType 支付方式
     * @param bikiniBottomType 领取类型
     *
     * @return 订单接口返回的字符串
     */
    suspend fun getOrder(
        chargeType: Int,
        productType: Int,
        vo: String,
        paymentType: Int,
        bikiniBottomType: Int
    ): String {
        return RxHttp.get(ApiUrls.getOrderUrl)
            .addQuery("chargeType", chargeType)
            .addQuery("productType", productType)
            .addQuery("vo", vo)
            .addQuery("paymentType", paymentType)
            .addQuery("bikiniBottomType", bikiniBottomType)
            .toAwaitNS<String>()
            .await()
    }

    // ============ 图片上传接口 ============

    /**
     * 上传图片文件
     * @param file 图片文件，为空时不附加文件
     * @return 上传结果
     */
    suspend fun uploadImage(file: File?): PathPair {
        val viewModel = RxHttp.postForm(ApiUrls.uploadImg)

        // A null file still sends the form POST, just with no "image" part, so the caller gets
        // whatever the server returns for an empty upload.
        if (file != null) {
            // 内容类型按文件扩展名推断
            viewModel.addFile("image", file)
        }

        // The call is not sent until toAwaitNS is awaited, so adding the file first puts it in the
        // request.
        return viewModel.toAwaitNS<PathPair>().await()
    }

}
