/*
 * Names two generic bindings after the recharge dialogs whose layouts they bind.
 */
package app.ui.binding

/** The bindings of the recharge tips (recharge_tip_dialog) and the top-up success (layout_top_up_success) dialogs. */
typealias RechargeTipDialogBinding = ShapeTextGuidelineBinding
typealias LayoutTopUpSuccessBinding = ShapeLinearImageBinding
