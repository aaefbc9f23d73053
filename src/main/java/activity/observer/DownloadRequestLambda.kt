package activity.observer

import app.api.RequestBuilder
import java.io.File

internal class DownloadRequestLambda(
        private val file: File,
        private val viewModel: BaseViewModel
) : (RequestBuilder) -> Unit {

    override fun invoke(request: RequestBuilder) {
        // Passes null as the third argument; the file and view model are shared with the error
        // handler.
        request.block = DownloadSuspendLambda(file, viewModel, null)
        request.errorHandler = ClearTokenOnErrorLambda(viewModel)
    }

}
