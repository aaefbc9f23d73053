package app.profile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvidor.stories.common.base.BaseActivity
import common.ext.dp
import app.account.setClick
import app.util.setMargins
import com.gyf.immersionbar.ImmersionBar
import app.coroutines.utils.throttleClick
import app.datastore.utils.ErrorCodeHandler
import app.datastore.utils.ImageCompressor
import app.image.DateWheelPicker
import app.image.PickerConfig
import app.image.loadAvatar
import app.image.loadIcon
import app.profile.provider.UserInfoProvider
import app.settings.viewmodel.UserInfoViewModel
import app.account.BirthdayPickListener
import app.account.ContentLoadObserver
import app.account.FinishClickListener3
import app.account.FinishOnResetObserver
import app.account.GenderSelectClickHandler
import app.account.LoadingStateObserver
import app.account.PaymentClickListener
import app.account.PhotoCompressCallback
import app.account.PhotoPickClickListener
import app.account.ProfileSubmitClickListener
import app.account.SaveClickListener
import com.dalvidor.stories.R
import com.luck.picture.lib.entity.LocalMedia
import app.ui.binding.UserProfileBaseBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path without
 * referencing the class.
 */
@Route(path = "/profile/userInfo")
class UserInfoActivity : BaseActivity<UserProfileBaseBinding, UserInfoViewModel>() {

  /**
   * Observers are attached before any values are seeded, so the LiveData they watch is already
   * bound when the binding and fields are filled in below.
   */
  override fun init() {
    mViewModel.finishOnReset.observe(this, FinishOnResetObserver(this))
    mViewModel.contentLoad.observe(this, ContentLoadObserver(this))
    uploadPhotoLiveDate.observe(this, LoadingStateObserver(this))

    // The top margin uses notchHeight so the title row sits below the cutout; the side margins are
    // 14 dp.
    mBinding.titleContainer.setMargins(14.dp(), notchHeight, 14.dp(), 0)
    mBinding.cameraIcon.loadIcon("icon_camera")
    mBinding.close.loadIcon("icon_page_back_white")

    // These layout params make the picker's content view full width and anchored to the bottom of
    // its dialog.
    val dialogContainer: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      Gravity.BOTTOM
    )
    dialogContainer.leftMargin = 0
    dialogContainer.rightMargin = 0
    // This is the first access to the lazy pvTime, so the picker and its dialog are built here.
    // Its window slides in with the custom_dialog2 style and dims what lies behind it by 30%.
    pvTime.dialog.window?.let {
      it.setWindowAnimations(R.style.custom_dialog2)
      it.setGravity(Gravity.BOTTOM)
      it.setDimAmount(0.3f)
    }
    pvTime.view.layoutParams = dialogContainer
    mBinding.container.throttleClick(action = PaymentClickListener(this))
    mBinding.close.throttleClick (action = FinishClickListener3(this))
    mBinding.save.throttleClick(action = ProfileSubmitClickListener(this))
    mBinding.birthday.throttleClick(action = SaveClickListener(this))
    // Gender uses setClick instead of throttleClick, so it is the one control here without
    // throttled clicks.
    mBinding.gender.setClick(clickHandler = GenderSelectClickHandler(this))
    mBinding.avatar.throttleClick(action = PhotoPickClickListener(this))

    // With no stored account, the fields fall back to gender 0 and empty strings, the gender text
    // stays empty and no avatar is loaded.
    val user = UserInfoProvider.instance.getAccountInfo()
    mBinding.user = user
    gender = user?.gender ?: 0;
    avatar = user?.avatar ?: ""
    birthday = user?.birthday ?: ""
    updateGenderText()

    if (user != null) {
      mBinding.avatar.loadAvatar(user.avatar)
    }
  }

  /**
   * These public fields hold the values being edited. init seeds them from the account, and `this`
   * is handed to the listener classes.
   */
  @JvmField var gender:Int = 0;
  @JvmField var avatar:String? = ""
  @JvmField var birthday:String? = ""
  @JvmField var title:String? = ""
  /**
   * The picker is built once, on first use.
   */
  val pvTime by lazy {
    val calendar: Calendar = Calendar.getInstance()
    // Months are zero-based, so this is 1 January 1900. The time of day from getInstance is kept.
    calendar.set(1900, 0, 1);
    val startDate: Calendar = Calendar.getInstance()
    // This re-sets today's date onto itself, so both startDate and endDate hold today.
    startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH))
    val endDate: Calendar = Calendar.getInstance()
    endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH))
    DateWheelPicker(PickerConfig(2).apply {
      activity = this@UserInfoActivity
      listener = BirthdayPickListener(this@UserInfoActivity)
      type = booleanArrayOf(true, true, true, false, false, false)
      cancelText = "Cancel"
      submitText = "Done"
      textSize = 14
      itemTextSize = 17
      cancelColor = ContextCompat.getColor(this@UserInfoActivity, R.color.color_606060)
      submitColor = ContextCompat.getColor(this@UserInfoActivity, R.color.color_222222)
      dividerColor = ContextCompat.getColor(this@UserInfoActivity, R.color.color_222222)
      titleColor = ContextCompat.getColor(this@UserInfoActivity, R.color.color_222222)
      bgColor = app.image.getColor(R.color.color_FFFFFF)
      textColor = ContextCompat.getColor(this@UserInfoActivity, R.color.color_DDDDDD)
      lineColor = ContextCompat.getColor(this@UserInfoActivity, R.color.color_DDDDDD)
      lineSpacing = 2.3f
      // Selectable dates run from 1 January 1900 to today. The wheel opens on today's date.
      this.startDate = calendar
      // Local variables shadow members of the apply receiver, so this reads the local startDate,
      // which is today, and not the config's own startDate.
      currentDate = startDate;
      this.endDate = endDate
      isCyclic = true
      labelYear = ""
      labelMonth = ""
      labelDay = ""
      labelHour = ""
      labelMinute = ""
      labelSecond = ""
      isCenterLabel = true
    })
  }
  /**
   * Counts consecutive avatar load failures. It is shared by every loadHeaderImage call and reset
   * on success or on giving up.
   */
  private val failCount = AtomicInteger(0)
  /**
   * Emits true while a picked photo is being compressed; LoadingStateObserver watches it.
   */
  @JvmField
  var uploadPhotoLiveDate = MutableLiveData(false)

  /**
   * Any value outside 0 to 2 leaves the current text unchanged.
   */
  fun updateGenderText() {
    when (gender) {
      0 -> mBinding.gender.setText("")
      1 -> mBinding.gender.setText("Male")
      2 -> mBinding.gender.setText("Female")
    }
  }

  fun compressPhoto(path: String) {
    // postValue is used so the loading state can be set from any thread; it reaches observers on
    // the main thread.
    uploadPhotoLiveDate.postValue(true)
    ImageCompressor.compress(path, PhotoCompressCallback(this))
  }

  /** Compresses the image PictureSelector gives back (the first picked, its cropped path when cropped). */
  fun compressPhoto(result: Any?) {
    // A result that is not a list, an empty list or a first item that is not LocalMedia returns
    // without starting compression or the loading state.
    val media = (result as? List<*>)?.firstOrNull() as? LocalMedia ?: return
    compressPhoto(media.availablePath)
  }

  /**
   * Loads the image as a Bitmap into a custom target, so a failure can trigger a retry.
   */
  fun loadHeaderImage(url: String) {
    Glide.with(this)
      .asBitmap()
      .load(url)
      .into(
        object : CustomTarget<Bitmap>() {
          override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
          ) {
            mBinding.avatar.setImageBitmap(resource)
            // Success clears the count, so a later failure starts again from one.
            failCount.set(0)
          }
          override fun onLoadCleared(placeholder: Drawable?) {}
          override fun onLoadFailed(errorDrawable: Drawable?) {
            // retry after a short delay; after 20 failures show the default avatar
            val count = failCount.addAndGet(1)
            // Example: the first 20 failures each retry after 200 ms, about 4 s in all. The 21st
            // failure shows the default icon.
            if (count > 20) {
              mBinding.avatar.loadIcon("icon_user_avatar_default")
              failCount.set(0)
            } else {
              // lifecycleScope cancels pending retries when the activity is destroyed. Each retry
              // calls loadHeaderImage again with a new target.
              lifecycleScope.launch(ErrorCodeHandler(-3, "", false)) {
                delay(200)
                loadHeaderImage(url)
              }
            }
          }
        }
      )
  }

  companion object {

  }


  /**
   * Makes the status bar transparent with light icons.
   */
  override fun initStatusBar() {
    ImmersionBar.with(this)
      .statusBarColor(android.R.color.transparent)
      .statusBarDarkFont(false, 0.2f)
      .init()
  }

  override fun setLayoutId(): Int {
    return R.layout.activity_user_info
  }

}
