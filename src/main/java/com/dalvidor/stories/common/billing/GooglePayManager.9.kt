package com.dalvidor.stories.common.billing

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import app.billing.googlepay.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import app.db.history.PurchaseDao
import com.app.common.data.local.AppDatabase
import com.dalvidor.stories.common.db.UnCompletedPurchase
import com.util.log.LogManager
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object GooglePayManager {

    private lateinit var database: AppDatabase
    private lateinit var billingClient: BillingClient

    private var price = 0.0
    private var productTypeName = ""
    private var retryCount=0
    private var retryDelayMillis = 1000L // 初始延迟时间为1秒
    private val mainHandler = Handler(Looper.getMainLooper())

    //已完成或已处理 UnCompletedPurchase table
    fun getConnectionValue(): PurchaseDao {
        // This throws if database has not been assigned yet.
        return database.purchaseDao()
    }

    private fun scheduleReconnect() {
        // 定义重连逻辑
        val reconnectRunnable = Runnable {
            retryCount++
        }

        // 发送一个延迟的消息，在retryDelayMillis毫秒后执行重连逻辑
        mainHandler.postDelayed(reconnectRunnable, retryDelayMillis)

        // 更新下一次重试的延迟时间（例如，使用指数退避策略）
        retryDelayMillis = (retryDelayMillis * 2).coerceAtMost(15 * 60 * 1000L) // 最大延迟为15分钟
    }

    /**
     * 构造商品详情
     * [skuId] 要查询的SKU列表
     * [type] SKU类型，如 "inapp" 或 "subs"
     * result:返回商品详情查询结果`ProductDetailsResult`
     */
    private suspend fun querySku(skuId: MutableList<String>, type: String): ProductDetailsResult {
        try {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            for (id in skuId) {
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(type)
                        .build()
                )
            }

            // A product list that is empty because skuId was empty is still passed to the billing
            // library. Any exception it throws ends up in the catch below.
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList)

            return billingClient.queryProductDetails(params.build())
        } catch (e: Exception) {
            LogManager.error("****GooglePayManager**** google 查询商品失败", e)
            //无法使用GooglePay
            val errorResult = BillingResult.newBuilder()
                .setResponseCode(-1)
                .setDebugMessage("google 查询商品失败")
                .build()
            // Exceptions become a result with response code -1 and a null product list. Callers
            // must check the code instead of catching.
            return ProductDetailsResult(errorResult, null)
        }
    }

    // 确认订阅购买，关闭订单
    private suspend fun closeSubPurchase(token: String) {
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(token)
            .build()
        val billingResult = billingClient.acknowledgePurchase(acknowledgeParams)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                //支付完成
                LogManager.info("****GooglePayManager**** 订单关闭成功，支付完成")
                // The row is deleted only after acknowledgement succeeds, so a crash before this
                // point leaves it in place for a retry.
                getConnectionValue().deleteByToken(token)
                LogManager.info("****GooglePayManager**** 删除订单数据,token = $token")
            }

            // The item is not owned, so acknowledging can never succeed. The record is dropped
            // rather than retried forever.
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                //出现问题取消了，消耗商品，或者用户订阅被取消
                LogManager.warn("****GooglePayManager**** 订单关闭失败了，没有购买这个商品，从数据库删除本条记录")
                getConnectionValue().deleteByToken(token)
                LogManager.info("****GooglePayManager**** 删除订单数据,token = $token")
            }

            else -> {
                //发生了其他错误
                LogManager.warn("****GooglePayManager**** 订单关闭失败了，下次支付的时候再关闭: $token")

                // Any other response code keeps the token in the table so it can be acknowledged
                // on a later attempt. The row takes whatever price and productTypeName hold at
                // this moment.
                val unCompletedPurchase =
                    UnCompletedPurchase(
                        purchase_token = token,
                        bt_type = BillingClient.ProductType.SUBS,
                        price = price,
                        product_type_name = productTypeName
                    )
                getConnectionValue().insert(unCompletedPurchase)
                LogManager.info("****GooglePayManager**** 订单类型:${BillingClient.ProductType.SUBS}---->存入订单数据.:$unCompletedPurchase")
            }
        }
    }

    //退出程序
    fun finish() {
        LogManager.error("****GooglePayManager**** 关闭 billingClient")
        // Closing is best effort: an exception here is logged and never rethrown. Calling this
        // before billingClient is set also lands in this catch.
        try {
            billingClient.endConnection()
        } catch (e: Exception) {
            LogManager.error("****GooglePayManager**** 关闭billingClient 发生异常")
        }
    }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Main.immediate
     * runs the work at once when the caller is already on the main thread.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private var isProcessing = AtomicBoolean(false)
    private val skuDetailsCache = ConcurrentHashMap<String, ProductDetails>()
}
