/*
 * Constraint layout that inflates its simple-text layout on construction and attaches it as its
 * own child.
 */
package app.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.core.databinding.LayoutSimpleTextBinding
import lib.binding.BindingUtil

class SimpleTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The binding lives only in this local, so no other code can reach the inflated views
        // through it.
        val binding: LayoutSimpleTextBinding =
            BindingUtil.inflate(LayoutInflater.from(context), 2131492980, this, true)
    }

}
