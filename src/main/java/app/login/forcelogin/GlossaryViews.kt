/*
 * Two extension properties that give the glossary dialog its DialogConfirmBinding fields, typed as
 * TextView and under the names the dialog code reads.
 */
package app.login.forcelogin

import android.widget.TextView
import app.ui.binding.DialogConfirmBinding

/**
 * The glossary dialog's views under the names it reads: the binding's message field is the OK
 * button (id btn_ok), its enabledMessage the title (id tv_title).
 */
val DialogConfirmBinding.messageView: TextView get() = message
val DialogConfirmBinding.cancelButton: TextView get() = enabledMessage
