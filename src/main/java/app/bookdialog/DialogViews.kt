/*
 * Gives the buttons of the reader dialogs readable names on shared binding classes, whose own
 * property names don't describe what the buttons do.
 */
package app.bookdialog

import app.ui.binding.OpenAppSettingsAction
import app.ui.binding.SeekBarBaseBinding
import app.ui.binding.ShapeLinearBinding
import app.ui.binding.ShapeTextLayoutBinding
import com.hjq.shape.view.ShapeTextView

// The reader dialogs' names for their bindings' buttons (by the ids of their layouts).

/** ScrollSpeedDialog (dialog_scroll_speed_setter): exit and claim. */
val SeekBarBaseBinding.tvExit: ShapeTextView get() = mSecondaryButton

/**
 * Claim is the binding's primary button and exit its secondary one.
 */
val SeekBarBaseBinding.tvClaim: ShapeTextView get() = mPrimaryButton

/** ReadBackConfirmDialog (dialog_read_back_confirm): add to library, next time. */
val ShapeTextLayoutBinding.add: ShapeTextView get() = titleView

/**
 * On this layout the action view is the "next time" button and the title view is "add to library".
 */
val ShapeTextLayoutBinding.nextTime: ShapeTextView get() = actionView

/** BookMoreDialog (dialog_book_more): share, feedback. */
val ShapeLinearBinding.share: ShapeTextView get() = actionView

/**
 * The roles are the other way round from ShapeTextLayoutBinding: actionView shares and titleView
 * is feedback.
 */
val ShapeLinearBinding.feedback: ShapeTextView get() = titleView

/** RecommendBookDialog (dialog_recommend_book): quit, keep reading. */
val OpenAppSettingsAction.tvQuit: ShapeTextView get() = confirmButton

/**
 * confirmButton quits and retryButton keeps reading.
 */
val OpenAppSettingsAction.keepReading: ShapeTextView get() = retryButton
