/*
 * Turns an OSS put-object completion into one of two optional no-argument callbacks, logging the
 * request and outcome first.
 */
package app.web2app.provider

import app.ClickLogger.databinding.databinding.Logger
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.OSSResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

/**
 * Both lambdas are optional, and a null one means that outcome is only logged.
 */
class OssUploadCallback(
    private val successCallback: (() -> Unit)?,
    private val failureCallback: (() -> Unit)?
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        Logger.log("AliOssReport onSuccess() request = $request, result = $result")
        successCallback?.invoke()
    }

    /**
     * Either exception may be null; both are only logged, and failureCallback gets neither, so
     * callers learn only that the upload failed.
     */
    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        Logger.log("AliOssReport onFailure() request = $request, clientException = $clientException, serviceException = $serviceException")
        failureCallback?.invoke()
    }
}
