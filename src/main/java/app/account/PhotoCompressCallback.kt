/*
 * The dialog's first button picks a stored image and its second takes a new photo. Either way the
 * file goes to the activity for compression.
 */
package app.account

import app.datastore.utils.ImagePicker
import app.profile.UserInfoActivity
import app.ui.dialog.PhotoSelectDialog

class ContextKeys(private val activity: UserInfoActivity): PhotoSelectDialog.PhotoSelectListener {
    override fun onPrimaryClick() {
        ImagePicker.pickImage { file ->
            activity.compressPhoto(file)
        }
    }

    override fun onSecondaryClick() {
        ImagePicker.takePhoto { file ->
            activity.compressPhoto(file)
        }
    }
}
