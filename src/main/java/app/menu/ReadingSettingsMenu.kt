/*
 * Builds the reader's settings panel: a LinearLayout that inflates its layout through data binding
 * and wires up the brightness, text size, line spacing and font tab controls. Current values are
 * read from ReadingPreferences. Changes are written through SharedPrefsHelper, after which the
 * step buttons are refreshed and settingAction is notified. Brightness goes straight to the
 * hosting Activity's window, while size and spacing changes need a BookReadActivity context and
 * are refused with a toast when its current page has type 1.
 */
package app.menu

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.SeekBar
import app.bookdialog.TabClickListener
import app.data.prefs.SharedPrefsHelper
import app.image.getColor
import app.image.getDrawable
import app.image.getString as getString2
import app.image.loadImage
import app.image.showToast
import app.listener.SimpleSeekBarChangeListener
import app.reader.config.ReadingPreferences
import app.reader2.BookReadActivity
import app.ui.binding.PlayerBinding
import app.widget.shape.util.setShapeColor
import com.dalvidor.stories.R
import androidx.databinding.DataBindingUtil.inflate as inflateBinding
import app.common.ext.setDebouncedClick as clickThrottled
import common.ext.dp as dpToPx
import common.ext.dpF as dpToPxF
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ReadingSettingsMenu @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	/**
	 * Callback for the host, invoked only after the new value has been stored, so a handler can
	 * read the updated setting.
	 */
	interface SettingListener {
		fun onSpacingChanged()
		fun onTextSizeChanged()
		fun onFontChanged()
	}

	/**
	 * When null, the change is still stored and the buttons are refreshed; only the notification
	 * is skipped.
	 */
	var settingAction: SettingListener? = null
	/**
	 * Inflated with attachToRoot true, so the layout's views become children of this menu; it is
	 * declared before init so the init block can use it.
	 */
	val mBinding: PlayerBinding = inflateBinding(LayoutInflater.from(context), R.layout.layout_setting_menu, this, true)
	private val titles: ArrayList<String> by lazy {
		arrayListOf(
			getString2(R.string.serif),
			getString2(R.string.normal),
			getString2(R.string.default_font)
		)
	}

	/**
	 * Button states and the font tab are set from the stored values before any listener is
	 * attached, so the panel opens showing the current settings.
	 */
	init {
		updateLineSpaceButtons()
		updateTextSizeButtons()
		setupIndicator()

		// SeekBar lắng nghe thay đổi độ sáng
		mBinding.brightness.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
			// fromUser is ignored, so a progress change made in code also changes the window
			// brightness and overwrites the saved value.
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
				setScreenBrightness(progress)
			}
		})

		// Each step is one point of size or 0.1 of spacing; nothing here clamps the result, and
		// the limits are kept only by disabling the buttons in the update methods.
		mBinding.sizeDivide.clickThrottled {
			changeTextSize(ReadingPreferences.textSize - 1)
		}
		mBinding.sizeAdd.clickThrottled {
			changeTextSize(ReadingPreferences.textSize + 1)
		}
		mBinding.lineSpaceDivide.clickThrottled {
			setSpacingRatio(ReadingPreferences.spacingRatio - 0.1f)
		}
		mBinding.lineSpaceAdd.clickThrottled {
			setSpacingRatio(ReadingPreferences.spacingRatio + 0.1f)
		}
	}

	/**
	 * A progress of 0 becomes 1/255 ≈ 0.004 rather than 0, so the screen is never set fully dark;
	 * 255 maps to 1.0. The raw progress, not the clamped value, is what gets saved.
	 */
	private fun setScreenBrightness(value: Int) {
		var brightness = value.toFloat().coerceAtLeast(1f) / 255f
		// Throws ClassCastException if the menu is hosted outside an Activity.
		val activity = context as Activity
		val params: WindowManager.LayoutParams? = activity.window?.attributes
		params?.screenBrightness = brightness
		// The attributes are assigned back because changing the copy alone does not update the
		// window.
		activity.window?.attributes = params

		// Lưu giá trị brightness
		SharedPrefsHelper.getInstance().putInt("shared_book_brightness", value)
	}


	/**
	 * Recreates the navigator each time it is called, which is how applyTheme refreshes the tabs.
	 */
	fun setupIndicator() {
		val indicator: MagicIndicator = mBinding.tabIndicator
		val commonNavigator = CommonNavigator(context)
		commonNavigator.adapter = object : CommonNavigatorAdapter() {
			override fun getCount() = titles.size

			override fun getTitleView(context: Context, index: Int): IPagerTitleView {
				val titleView = ColorPagerTitleView(context)
				titleView.setPadding(28.dpToPx, 0, 28.dpToPx, 0)
				titleView.text = titles[index]
				titleView.gravity = Gravity.CENTER
				// Each tab click is handled by TabClickListener, which receives the indicator, the
				// tab's index and this menu.
				titleView.setOnClickListener(TabClickListener(indicator, index, this@ReadingSettingsMenu))
				return titleView
			}

			override fun getIndicator(context: Context): IPagerIndicator {
				val indicator = LinePagerIndicator(context)
				indicator.startInterpolator = AccelerateInterpolator()
				indicator.endInterpolator = DecelerateInterpolator(1.6f)
				indicator.mode = LinePagerIndicator.MODE_EXACTLY
				indicator.setColors(getColor(R.color.colorDark070))
				indicator.lineWidth = 15f.dpToPxF
				indicator.lineHeight = 2f.dpToPxF
				indicator.roundRadius = 2f.dpToPxF
				return indicator
			}
		}
		indicator.navigator = commonNavigator


		// Chọn tab theo font chữ đã lưu
		val selectedIndex = when (ReadingPreferences.textFont) {
			0 -> 0
			1 -> 1
			2 -> 2
			else -> 0
		}
		// There is no ViewPager, so selecting the page and reporting a scroll offset of 0 places
		// the line directly under the saved font's tab. Font values outside 0–2 fall back to the
		// first tab.
		indicator.onPageSelected(selectedIndex)
		indicator.onPageScrolled(selectedIndex, 0f, 0)


	}

	/**
	 * Both branches set every themed view, so switching either way overwrites all the previous
	 * images and backgrounds.
	 */
	fun applyTheme() {
		setupIndicator()
		if (ReadingPreferences.isLightBackground) {
			setShapeColor(R.color.white, mBinding.shapeLayout.shapeDrawableBuilder)
			mBinding.brightnessLeft.loadImage("night_icon_book_page_brightness_divide")
			mBinding.brightnessRight.loadImage("night_icon_book_page_brightness_add")
			// The new progress drawable is given the old one's bounds so that it covers the same
			// area.
			val savedBounds = mBinding.brightness.progressDrawable.bounds
			mBinding.brightness.progressDrawable = getDrawable(R.drawable.custom_progress_drawable_night)
			mBinding.brightness.progressDrawable.bounds = savedBounds
			mBinding.relativeLayout1.setBackgroundResource(R.drawable.menu_background_night)
			mBinding.relativeLayout2.setBackgroundResource(R.drawable.menu_background_night)
			mBinding.sizeDivide.loadImage("icon_book_setting_divide")
			mBinding.sizeAdd.loadImage("icon_book_setting_add")
			mBinding.lineSpaceDivide.loadImage("icon_book_setting_divide")
			mBinding.lineSpaceAdd.loadImage("icon_book_setting_add")
			mBinding.tabIndicator.setBackgroundResource(R.drawable.color_background_transparent)
			mBinding.font.loadImage("night_font_icon")
			mBinding.lineSpace.loadImage("night_icon_book_setting_line_space")
		} else {
			setShapeColor(R.color.shapeDrawable_dark, mBinding.shapeLayout.shapeDrawableBuilder)
			mBinding.brightnessLeft.loadImage("icon_book_page_brightness_divide")
			mBinding.brightnessRight.loadImage("icon_book_page_brightness_add")
			val savedBounds = mBinding.brightness.progressDrawable.bounds
			mBinding.brightness.progressDrawable = getDrawable(R.drawable.custom_progress_drawable)
			mBinding.brightness.progressDrawable.bounds = savedBounds
			mBinding.relativeLayout1.setBackgroundResource(R.drawable.bg_menu_setting_night)
			mBinding.relativeLayout2.setBackgroundResource(R.drawable.bg_menu_setting_night)
			mBinding.sizeDivide.loadImage("icon_book_setting_divide_night")
			mBinding.sizeAdd.loadImage("icon_book_setting_add_night")
			mBinding.lineSpaceDivide.loadImage("icon_book_setting_divide_night")
			mBinding.lineSpaceAdd.loadImage("icon_book_setting_add_night")
			mBinding.tabIndicator.setBackgroundResource(R.drawable.bg_custom_tab)
			mBinding.font.loadImage("font_icon")
			mBinding.lineSpace.loadImage("icon_book_setting_line_space")
		}
	}

	/**
	 * Example: a ratio of 0.8 falls into the else branch and enables both buttons, while any value
	 * of 1.0 or more disables only the add button.
	 */
	fun updateLineSpaceButtons() {
		val spacing = ReadingPreferences.spacingRatio
		when {
			spacing >= 1 -> {
				mBinding.lineSpaceAdd.alpha = 0.3f
				mBinding.lineSpaceAdd.isEnabled = false
			}

			spacing <= 0.6 -> {
				mBinding.lineSpaceDivide.alpha = 0.3f
				mBinding.lineSpaceDivide.isEnabled = false
			}

			else -> {
				mBinding.lineSpaceAdd.alpha = 1f
				mBinding.lineSpaceAdd.isEnabled = true
				mBinding.lineSpaceDivide.alpha = 1f
				mBinding.lineSpaceDivide.isEnabled = true
			}
		}
	}

	/**
	 * Example: at 14 both buttons are enabled; pressing minus stores 13, which is below 14, so
	 * minus is disabled. Pressing plus at 19 stores 20, which disables plus.
	 */
	fun updateTextSizeButtons() {
		val size = ReadingPreferences.textSize
		when {
			size >= 20 -> {
				mBinding.sizeAdd.alpha = 0.3f
				mBinding.sizeAdd.isEnabled = false
			}

			size < 14 -> {
				mBinding.sizeDivide.alpha = 0.3f
				mBinding.sizeDivide.isEnabled = false
			}

			else -> {
				mBinding.sizeAdd.alpha = 1f
				mBinding.sizeAdd.isEnabled = true
				mBinding.sizeDivide.alpha = 1f
				mBinding.sizeDivide.isEnabled = true
			}
		}
	}

	/**
	 * Child views with their own click handlers still receive their taps first; this only consumes
	 * touches they leave unhandled, so those touches do not pass to views beneath the panel.
	 */
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		return true  // chặn mọi sự kiện chạm
	}

	/**
	 * Throws ClassCastException unless the context is a BookReadActivity.
	 */
	private fun changeTextSize(size: Int) {
		val activity = context as BookReadActivity
		val book = activity.currentPage
		// A null currentPage gives a false comparison, so the change goes ahead; for type 1
		// nothing is stored and no callback fires.
		if (book?.type == 1) {
			showToast("Please Unlock")
		} else {
			val sharedPrefsHelper = SharedPrefsHelper.getInstance()
			// The value is stored before updateTextSizeButtons and the listener run, so both see
			// the new size.
			sharedPrefsHelper.putInt("shared_book_text_size", size)
			updateTextSizeButtons()
			settingAction?.onTextSizeChanged()
		}
	}


	private fun setSpacingRatio(lineSpacingExtra: Float) {
		val activity = context as BookReadActivity
		val book = activity.currentPage
		if (book?.type == 1) {
			showToast("Please Unlock")
		} else {
			// apply() updates the in-memory preferences at once and writes them to disk in the
			// background, so the update that follows already sees the new ratio.
			SharedPrefsHelper.getInstance().sharedPreferences
				.edit()
				.putFloat("shared_book_spacing_ratio", lineSpacingExtra)
				.apply()
			updateLineSpaceButtons()
			settingAction?.onSpacingChanged()

		}
	}
}
