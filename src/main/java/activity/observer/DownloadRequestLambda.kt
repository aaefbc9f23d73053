package activity.observer

import app.api.RequestBuilder
import java.io.File

internal class DownloadRequestLambda(
        private val file: File,
        private val viewModel: BaseViewModel
) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        // The upload (BannerDataObserver) and the error handler share the file and view model.
        request.block = { BannerDataObserver(file, viewModel)() }
        request.errorHandler = ClearTokenOnErrorLambda(viewModel)
    }

}
