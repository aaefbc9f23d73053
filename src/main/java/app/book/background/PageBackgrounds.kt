package app.book.background

import app.model.BookBackground
import com.dalvidor.stories.R

/**
 * 阅读器背景样式配置
 */
object PageBackgrounds {
    // 存储背景样式的列表
    val backgroundStyles: ArrayList<BookBackground> = ArrayList()

    // 夜间模式样式配置
    val nightStyle: BookBackground = BookBackground(
        null,
        BookBackground.BackgroundColor(
            1,
            "ic_page_style_night",           // 列表项图标
            "#171819",        // 背景色
            R.color.white,  // 文字颜色
            2131034177,   // 进度条颜色
            0,
            BookBackground.PageStyleType.BG_NIGHT,  // 样式类型
            R.color.color_171819   // 样式主色
        ),
        BookBackground.BookBackgroundType.BACKGROUND_COLOR           // 背景类型
    )

    // 白天模式样式配置
    val dayStyle: BookBackground = BookBackground(
        null,
        BookBackground.BackgroundColor(
            2,
            null,
            "#F4F3F8",       // 背景色
            R.color.color_383B3E,   // 文字颜色
            R.color.color_BFBFBE,    // 进度条颜色
            1,
            BookBackground.PageStyleType.BG_0,          // 样式类型
            R.color.color_FFFFFF   // 样式主色
        ),
        BookBackground.BookBackgroundType.BACKGROUND_COLOR        // 背景类型
    )
}
