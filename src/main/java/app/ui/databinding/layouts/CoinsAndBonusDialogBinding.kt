/*
 * Renames the coins-and-bonus dialog's binding; top_up is the binding's cancelButton and gotIt its
 * confirmButton.
 */
package app.ui.databinding.layouts

import app.ui.binding.HeaderBinding

/** The coins-and-bonus dialog's binding (the mapper's binding of coins_and_bonus_dialog). */
typealias CoinsAndBonusDialogBinding = HeaderBinding

/** Its buttons under their layout ids (top_up, gotIt). */
val HeaderBinding.topUp get() = cancelButton
val HeaderBinding.gotIt get() = confirmButton
