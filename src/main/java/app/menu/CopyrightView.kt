package app.menu

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import com.dalvidor.stories.R
import app.bookdialog.ServiceEmailAction
import app.model.BookBackground.BookBackgroundType.BACKGROUND_IMAGE
import app.model.RemoteConfig
import app.reader.config.ReadingPreferences
import app.image.getColor
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils
import app.util.ActivityTracker
import app.util.databinding.isTouchInView
import app.common.ext.setDebouncedClick
import app.web2app.provider.LoginGate
import com.blankj.utilcode.util.SpanUtils

class CopyrightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    private val tvBookName: TextView by lazy { findViewById<TextView>(R.id.tvBookName) }
    private val tvAuthorName: TextView by lazy { findViewById<TextView>(R.id.tvAuthorName) }
    private val tvCopyright: TextView by lazy { findViewById<TextView>(R.id.tvCopyright) }
    private val tvEmailLink: TextView by lazy { findViewById<TextView>(R.id.tvEmailLink) }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_copyright, this)
        // The email link is the first lazy view touched, and it works only because the inflate
        // call has already run.
        tvEmailLink.setDebouncedClick(onClick = ServiceEmailAction(context))
    }

    private fun getCopyRightTextColor(): Int {
        return ReadingPreferences.getPageStyle().run {
            when (backgroundType) {
                BACKGROUND_IMAGE -> {
                    Color.parseColor(backgroundImage?.bgTextColor)
                }
                else -> {
                    if (backgroundColor != null && backgroundColor!!.bgDarkMode != 0) {
                        ContextCompat.getColor(this@CopyrightView.context, backgroundColor?.copyRightTextColor ?: 0)
                    } else {
                        ContextCompat.getColor(this@CopyrightView.context, R.color.depressed_text_color_light)
                    }
                }
            }
        }
    }

    private fun getTextColor(): Int {
        return ReadingPreferences.getPageStyle().run {
            when (backgroundType) {
                BACKGROUND_IMAGE -> {
                    Color.parseColor(backgroundImage?.bgTextColor)
                }
                else -> {
                    if (backgroundColor != null && backgroundColor!!.bgDarkMode != 0) {
                        ContextCompat.getColor(this@CopyrightView.context, backgroundColor?.textColor ?: 0)
                    } else {
                        ContextCompat.getColor(this@CopyrightView.context, R.color.sub_text_color_light)
                    }
                }
            }
        }
    }



    fun bindBookInfo(
        bookName: String?,
        authorName: String?,
        authorTag: String?
    ) {
        tvBookName.text = bookName
        val textColor = getTextColor()
        tvBookName.setTextColor(textColor)
        tvAuthorName.setTextColor(textColor)
        if ((authorTag.isNullOrBlank()) && (authorName.isNullOrBlank())) {
            tvAuthorName.visibility = GONE
            tvCopyright.visibility = GONE
            tvEmailLink.visibility = VISIBLE
            // If neither source yields a config, the email link keeps whatever text it had before.
            val ouResponse = LoginGate.oldConfig ?: StringUtils.getObject(
                SharedPrefsHelper.getInstance().prefs, "config", "", "OU: ", RemoteConfig::class.java
            )
            val config = ouResponse?.config
            if (config != null) {
                tvEmailLink.run {
                    // The notice is drawn in the page text colour and the address in the accent
                    // colour.
                    SpanUtils.with(tvEmailLink)
                        .append("If there is any copyright infringement, please contact us in time. ")
                        .setForegroundColor(textColor)
                        .append(config.serviceEmail)
                        .setForegroundColor(getColor(R.color.colorAccent))
                        .create()
                }
            }
        } else {
            tvCopyright.visibility = VISIBLE
            tvEmailLink.visibility = GONE
            when {
                TextUtils.isEmpty(authorTag) -> {
                    tvAuthorName.text = "@$authorName"
                    // An empty or null tag counts as blank, so reaching this branch means
                    // authorName is not blank and therefore not null.
                    showCopyright(authorName!!)
                }
                else -> {
                    if (TextUtils.isEmpty(authorName)) {
                        tvAuthorName.text = "@$authorTag"
                    } else {
                        tvAuthorName.text = "@$authorName"
                    }
                    // This branch runs only when authorTag is non-empty, so it is non-null here.
                    showCopyright(authorTag!!)
                }
            }

        }

    }

    fun showCopyright(str: String?) {
        tvCopyright.run {
            val span = SpanUtils.with(this).append(str.orEmpty())
                .setForegroundColor(getCopyRightTextColor())
                .append(" authorized the book to ${ActivityTracker.appName()}.\nAll rights reserved.")
                .setForegroundColor(getCopyRightTextColor())
            span.create()
        }
    }

    /**
     * Lets callers test whether a touch event lands inside the email link.
     */
    fun isTouchOnEmailLink(event: MotionEvent): Boolean {
        return isTouchInView(tvEmailLink, event)
    }
}
