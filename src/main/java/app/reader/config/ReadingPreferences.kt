package app.reader.config

import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.book.background.PageBackgrounds
import app.model.BookBackground
import java.util.HashMap

object ReadingPreferences {
    // 4 marks the cached page mode as not yet loaded from preferences.
    @JvmField
    var pageModeCache = 4
    // In-memory boolean flags keyed by page index.
    @JvmField
    var pageFlags: HashMap<Int, Boolean> = HashMap()

    fun setPageMode(mode: Int) {
        SharedPrefsHelper.getInstance().putInt("shared_book_page_mode", mode)
        // Updates the cache along with storage so getPageMode never returns a stale sentinel after
        // a write.
        pageModeCache = mode
    }

    /**
     * The stored previous page mode. Defaults to type 2.
     */
    fun getPrePageMode(): Int {
        return SharedPrefsHelper.getInstance().getInt("shared_book_page_mode_pre", 2)
    }

    fun getSpacingRatio(): Float {
        return SharedPrefsHelper.getInstance().prefs.getFloat("shared_book_spacing_ratio", 0.6f)
    }

    fun shouldShowGuideTips(): Boolean {
        return SharedPrefsHelper.getInstance().getBoolean("shared_v_book_guide_tips", true)
    }

    /**
     * Reads the boolean flag stored for the given page index. Returns false when absent.
     */
    fun getPageFlag(pageIndex: Int): Boolean {
        val flag = pageFlags[pageIndex]
        // Unset pages read as false, so an absent key and a stored false look the same.
        return flag ?: false
    }

    @JvmStatic
    fun getPageMode(): Int {
        // The sentinel 4 triggers one preferences read; later calls return the cached value until
        // setPageMode overwrites it.
        if (pageModeCache == 4) {
            pageModeCache = SharedPrefsHelper.getInstance().getInt("shared_book_page_mode", 2)
        }
        return pageModeCache
    }

    @JvmStatic
    fun getPageStyle(): BookBackground {
        val jsonString = SharedPrefsHelper.getInstance().prefs.getString("shared_book_page_style_new", "")
        // An empty or missing stored string falls back to PageBackgrounds.dayStyle instead of
        // parsing JSON.
        return if (jsonString.isNullOrBlank()) {
            PageBackgrounds.dayStyle
        } else {
            JsonUtils.fromJson(
                jsonString,
                BookBackground::class.java
            )
        }
    }

    fun isLightBackground(): Boolean {
        // Only the background matching the type is read; the other may be null, so each branch
        // asserts its own.
        val (backgroundImage, backgroundColor, backgroundType) = getPageStyle()
        return if (backgroundType === BookBackground.BookBackgroundType.BACKGROUND_COLOR) {
            // A bgDarkMode of 0 counts as light; any other value counts as dark.
            backgroundColor!!.bgDarkMode == 0
        } else {
            backgroundImage!!.bgDarkMode == 0
        }
    }

    @JvmStatic
    fun setTextFont(font: Int) {
        SharedPrefsHelper.getInstance().putInt("shared_book_text_font", font)
    }

    @JvmStatic
    fun getTextFont(): Int {
        return SharedPrefsHelper.getInstance().getInt("shared_book_text_font", 0)
    }

    fun getTextSize(): Int {
        return SharedPrefsHelper.getInstance().getInt("shared_book_text_size", 15)
    }
}
