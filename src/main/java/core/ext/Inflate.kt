package core.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Inflates [layoutId] and returns its binding (DataBindingUtil.inflate). */
fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
    DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
