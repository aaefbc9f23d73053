package app.api

import java.io.IOException

/**
 * 网络请求异常封装
 */
class RequestException(message: String?, cause: Throwable?) :
    IOException(message, cause)
