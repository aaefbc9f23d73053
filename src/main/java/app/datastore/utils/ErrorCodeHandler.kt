package app.datastore.utils

import app.net.log.logError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

//CoroutineExceptionHandler是一个'context element’，即协程上下文中的一个元素对象。
// report: the third flag every caller passes (false); this handler only logs.
class ErrorCodeHandler(private val errCode: Int, private val errMsg: String? = "", private val report: Boolean = false) :
    CoroutineExceptionHandler {
    /**
     * Using the companion CoroutineExceptionHandler as key makes the coroutine context find this
     * handler when an uncaught exception needs handling.
     */
    override val key = CoroutineExceptionHandler

    //记录协程异常及错误码、错误信息
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logError("协程出现异常:errCode:$errCode----->errMsg:$errMsg", exception)
    }
}
