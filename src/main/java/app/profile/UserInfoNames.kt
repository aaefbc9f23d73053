/*
 * Each getter returns a field of UserProfileBaseBinding under the name the user-info page reads,
 * so the views are the ones the binding inflated. The user property reads mUser but writes through
 * setUser, so an assignment goes through the binding's own setter rather than straight to the
 * field.
 */
package app.profile

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.binding.UserProfileBaseBinding
import com.google.android.material.imageview.ShapeableImageView
import app.model.UserProfile

/** The user-info page's views under the names it reads (layout activity_user_info). */
val UserProfileBaseBinding.titleContainer: FrameLayout get() = contentFrame
val UserProfileBaseBinding.cameraIcon: ImageView get() = badgeImage
val UserProfileBaseBinding.close: ImageView get() = backgroundImage
val UserProfileBaseBinding.save: TextView get() = statusText
val UserProfileBaseBinding.birthday: AppCompatTextView get() = birthdayText
val UserProfileBaseBinding.gender: AppCompatTextView get() = captionText
val UserProfileBaseBinding.avatar: ShapeableImageView get() = avatarImage

/** The account the form shows (nickname, email, birthday). */
var UserProfileBaseBinding.user: UserProfile?
    get() = mUser
    set(value) = setUser(value)
