package app.menu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.scwang.smart.refresh.footer.ClassicsFooter

class BlankClassicsFooter(
    context: Context,
    attrs: AttributeSet?
): ClassicsFooter(context,attrs) {

    // Blanks every footer text and hides the title, arrow and progress views.
    init {
        ﺭﺝفﻩ = ""
        اﺹﻭو = ""
        ﺥبضﺱ = ""
        سخﺫﺽ = ""
        ﻭﻝشد = ""
        ﺱكﻝق = ""
        وعثﻩ = ""
        // The title is emptied, made transparent and hidden, so it stays blank even if only its
        // text colour or visibility is later restored.
        ﻍبﺯﺫ.text = ""
        ﻍبﺯﺫ.setTextColor(Color.TRANSPARENT)
        ﻍبﺯﺫ.isVisible = false
        ﻍغجﺡ.ﺯكعض.setColor(Color.TRANSPARENT)
        ﻍغجﺡ.setVisible(false, false)
        ﻕﺏﺭﺎ.isVisible = false
        يﺭسل.ﺯكعض.setColor(Color.TRANSPARENT)
        يﺭسل.setVisible(false, false)
        غطدس.isVisible = false
    }
}
