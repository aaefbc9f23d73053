/*
 * A DialogFragment whose whole content is one ProgressBar, built afresh each time its view is
 * created.
 */
package com.app.sdk.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/** The loading dialog: a spinner; [cancelable] says whether back or a touch outside closes it. */
class LoadingDialog(private val cancelable: Boolean = true) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that it applies before the dialog shows; with cancelable false, back
        // and taps outside do nothing.
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())
}
