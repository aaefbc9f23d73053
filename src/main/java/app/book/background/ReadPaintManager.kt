/*
 * Holds the shared text paints and derived layout sizes for page rendering, built once from
 * reading preferences. The init block loads the font table, applies the stored font, colour, size
 * and spacing, then sets fixed header and spacing values. When preferences change, callers must
 * call setBaseTextSize before setScale, because setScale reads textSize and titleSize;
 * updateTextColor recolours both paints.
 */
package app.book.background

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.SparseArray
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.model.BookBackground
import app.reader.config.ReadingPreferences
import app.util.ActivityTracker
import com.dalvidor.stories.R
import common.ext.dp

object ReadPaintManager {
    // 画笔相关（给其他类使用）
    val primaryPaint: TextPaint by lazy { TextPaint() }  // 标题画笔
    val secondaryPaint: TextPaint by lazy { TextPaint() }  // 正文画笔

    // 文本尺寸相关
    var textColor: Int = 0          // 文本颜色
    var textSize: Int = 0           // 实际文本大小
    var lineHeight: Int = 0         // 行高
    @JvmField var baseTextSize: Int = 0       // 基准文本大小
    var indentSize: Int = 0         // 缩进大小
    var titleSize: Int = 0          // 标题大小
    var offsetY: Int = 0            // Y轴偏移量
    var indentWidth: Int = 0        // 缩进宽度
    var headerSize: Int = 0         // 页眉大小
    var lineSpacing: Int = 0        // 行间距

    // 字体缓存相关常量
    private const val FONT_NORMAL = 0
    private const val FONT_SERIF = 1
    private const val FONT_ROUNDED = 2
    /**
     * Indexed by the stored font choice; the normal slot holds null so the paint falls back to the
     * default typeface, as does any index with no entry.
     */
    val typefaces = SparseArray<Typeface>(3)

    init {
        // 初始化字体缓存
        typefaces.append(FONT_NORMAL, null)      // 系统默认字体
        typefaces.append(FONT_SERIF, ResourcesCompat.getFont(ActivityTracker.getApp(), R.font.serif))
        typefaces.append(FONT_ROUNDED, ResourcesCompat.getFont(ActivityTracker.getApp(), R.font.kai))

        // 初始化画笔设置
        secondaryPaint.apply {
            isAntiAlias = true
            typeface = typefaces.get(ReadingPreferences.getTextFont())  // 设置字体
        }

        primaryPaint.apply {
            isAntiAlias = true
            typeface = ResourcesCompat.getFont(ActivityTracker.getApp(), R.font.bold)  // 使用粗体字
        }

        // 初始化尺寸相关参数
        updateTextColor()
        // Size must be set before scale, because setScale derives every spacing value from
        // textSize and titleSize.
        setBaseTextSize(ReadingPreferences.getTextSize())
        setScale(ReadingPreferences.getSpacingRatio())

        headerSize = 20f.dp
        lineSpacing = 16f.dp
    }

    // 获取画笔：标题用标题画笔，否则用正文画笔
    fun getPaint(isTitle: Boolean): Paint {
        return if (isTitle) primaryPaint else secondaryPaint
    }

    // 更新文本颜色
    fun updateTextColor() {
        val pageStyle = ReadingPreferences.getPageStyle()
        val bg = pageStyle.backgroundImage
        val color = pageStyle.backgroundColor

        // Image backgrounds give a hex colour string and colour backgrounds give a resource id;
        // the part that matches the type must be non-null or the !! throws.
        textColor = if (pageStyle.backgroundType == BookBackground.BookBackgroundType.BACKGROUND_IMAGE) {
            Color.parseColor(bg!!.bgTextColor)
        } else {
            ContextCompat.getColor(ActivityTracker.getApp(), color!!.textColor)
        }

        primaryPaint.color = this.textColor
        secondaryPaint.color = this.textColor
    }

    // 设置文本大小
    fun setBaseTextSize(size: Int) {
        val textSize = size.toFloat().dp
        baseTextSize = textSize
        this.textSize = textSize
        // Titles are 6 dp larger than body text.
        titleSize = textSize + 6f.dp
        secondaryPaint.textSize = this.textSize.toFloat()
        primaryPaint.textSize = this.titleSize.toFloat()
    }

    // 设置缩放比例
    fun setScale(scale: Float) {
        // Example: textSize 40, titleSize 52 and scale 0.5 give indentSize 20, indentWidth 60,
        // offsetY 10 (0.2 × 52 truncated) and lineHeight 120; a scale below 0.3 makes offsetY
        // negative.
        indentSize = (textSize * scale).toInt()
        indentWidth = ((1 + scale) * textSize).toInt()
        offsetY = ((scale - 0.3) * titleSize).toInt()
        lineHeight = indentWidth * 2
    }
}
