/*
 * Delegates to TitleTextBinding::inflate so the dialog's constructor can take it.
 */
package app.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.TitleTextBinding

object PhotoSelectInflater : (LayoutInflater, ViewGroup?, Boolean) -> TitleTextBinding by TitleTextBinding::inflate
