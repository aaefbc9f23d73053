/*
 * Uploads the image file through ApiRepository and stores the returned full path in the view
 * model's token.
 */
package activity.observer

import app.api.ApiRepository
import java.io.File

class BannerDataObserver(
    private val imageFile: File,
    private val viewModel: BaseViewModel
) {

    suspend operator fun invoke() {
        val uploadResult = ApiRepository.uploadImage(imageFile)
        viewModel.token.value = uploadResult.fullPath
    }
}
