package app.model

//请求错误
data class RequestError(
    var requestCode: String,//表明哪个接口请求错误了
    var throwable: Throwable,

    var errorCode: Int,
    var errorMessage: String,

    var isRefresh: Boolean = false,
    var loadingType: Int = LoadingType.LOADING_NULL,
    var intentData: Any? = null
)
