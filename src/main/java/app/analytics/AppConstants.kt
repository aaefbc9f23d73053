/*
 * Holds strings resolved once through getString2 when AppConstants is first accessed, plus a few
 * fixed names. The chapter-milestone properties are getters over those resolved fields, so reading
 * them never repeats a lookup. The event-bus names are compile-time constants, and shopTitle is
 * the only mutable value.
 */
package app.analytics

import app.image.getString2
import com.dalvidor.stories.R

object AppConstants {
    /**
     * These vals are initialised in declaration order as the object initialises. getString2 must
     * therefore already work at first access, and an exception here leaves the whole object
     * unusable.
     */
    val stringRes2131820764: String = getString2(2131820764)
    val stringRes2131820765: String = getString2(2131820765)
    val stringRes2131821039: String = getString2(2131821039)
    val stringRes2131821022: String = getString2(2131821022)
    val stringRes2131821026: String = getString2(2131821026)
    val stringRes2131821028: String = getString2(2131821028)
    val stringRes2131821029: String = getString2(2131821029)
    val stringRes2131821030: String = getString2(2131821030)
    val stringRes2131821032: String = getString2(2131821032)
    val stringRes2131821023: String = getString2(2131821023)
    val stringRes2131821025: String = getString2(2131821025)
    val stringRes2131821027: String = getString2(2131821027)
    val stringRes2131821031: String = getString2(2131821031)
    val stringRes2131821024: String = getString2(2131821024)
    /** The chapter-milestone tokens under the names AdjustEventReport reads them by. */
    val EVENT_1_CHAPTER: String get() = stringRes2131821022
    /**
     * Each getter returns its backing field on every read and makes no new resource lookup.
     */
    val EVENT_2_CHAPTER: String get() = stringRes2131821026
    val EVENT_3_CHAPTER: String get() = stringRes2131821028
    val EVENT_4_CHAPTER: String get() = stringRes2131821029
    val EVENT_5_CHAPTER: String get() = stringRes2131821030
    val EVENT_6_CHAPTER: String get() = stringRes2131821032
    val EVENT_10_CHAPTER: String get() = stringRes2131821023
    val EVENT_15_CHAPTER: String get() = stringRes2131821025
    val EVENT_20_CHAPTER: String get() = stringRes2131821027
    val EVENT_50_CHAPTER: String get() = stringRes2131821031
    val EVENT_100_CHAPTER: String get() = stringRes2131821024
    /** Adjust tokens of a batch unlock (UnlockMoreChaptersDialog) with rule type 0 or another type. */
    val EVENT_UNLOCK_TYPE_DEFAULT: String = getString2(R.string.event_unlock_type_default)
    val EVENT_UNLOCK_TYPE_OTHER: String = getString2(R.string.event_unlock_type_other)
    val stringRes2131820638: String = getString2(2131820638)
    val stringRes2131820641: String = getString2(2131820641)
    val stringRes2131821123: String = getString2(2131821123)
    /**
     * This looks up the same id as stringRes2131820641, so the two hold equal text.
     */
    val stringRes2131820641Alt: String = getString2(2131820641)
    val stringRes2131821145: String = getString2(2131821145)
    val stringRes2131820668: String = getString2(2131820668)
    val stringRes2131820667: String = getString2(2131820667)
    val stringRes2131821033: String = getString2(2131821033)
    val stringRes2131821035: String = getString2(2131821035)
    val stringRes2131821036: String = getString2(2131821036)
    val stringRes2131821034: String = getString2(2131821034)
    /**
     * shopTitle is a var that starts as "Shop". Any code may reassign it, and later readers see
     * the new title.
     */
    var shopTitle = "Shop"

    /** Event-bus names the reader dispatches: a chapter bought at the unlock page, a chapter subscription. */
    const val purchaseEvent = "purchaseEvent"
    /**
     * As const vals, these names are inlined into each caller at compile time. The sender and the
     * listener must use the same string for the event to match.
     */
    const val chapterSubscribedEvent = "chapterSubscribedEvent"

    /** The shop's title when it is opened from the library's coins. */
    val title_recharge_history = "Recharge History"
}
