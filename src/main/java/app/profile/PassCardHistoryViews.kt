package app.profile

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.TabPagerBinding

/** The pass-card history page's back icon (id back). */
val TabPagerBinding.ivBack: ImageView get() = iconView

/** The "?" that opens the pass-card glossary (id tips). */
val TabPagerBinding.tips: TextView get() = titleView
