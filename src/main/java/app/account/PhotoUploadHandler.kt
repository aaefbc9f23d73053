/*
 * Uploads the chosen photo through the view model; a null file posts false to the upload-result
 * live data instead.
 */
package app.account

import java.io.File
import app.profile.UserInfoActivity

class PhotoUploadHandler(private val host: UserInfoActivity) : (File?) -> Unit {
    override fun invoke(file: File?) {
        file?.apply {
            host.mViewModel.uploadPhoto(this)
        } ?: run {
            host.uploadPhotoLiveDate.postValue(false)
        }
    }
}
