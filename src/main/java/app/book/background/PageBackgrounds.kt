package app.book.background

import app.model.BookBackground

/**
 * 阅读器背景样式配置
 */
object PageBackgrounds {
    // 存储背景样式的列表
    val backgroundStyles: ArrayList<BookBackground> = ArrayList()

    // 夜间模式样式配置
    val nightStyle: BookBackground = BookBackground(
        image = null,
        color = BookBackground.BackgroundColor(
            id = 1,
            itemIcon = "ic_page_style_night",           // 列表项图标
            bgColor = "#171819",        // 背景色
            textColor = R.color.white,  // 文字颜色
            progressColor = 2131034177,   // 进度条颜色
            image = 0,
            type = BookBackground.PageStyleType.BG_NIGHT,  // 样式类型
            styleColor = R.color.color_171819   // 样式主色
        ),
        type = BookBackground.BookBackgroundType.BACKGROUND_COLOR,           // 背景类型
        display = 1,
        header = null,
    )

    // 白天模式样式配置
    val dayStyle: BookBackground = BookBackground(
        image = null,
        color = BookBackground.BackgroundColor(
            id = 2,
            itemIcon = null,
            bgColor = "#F4F3F8",       // 背景色
            textColor = R.color.color_383B3E,   // 文字颜色
            progressColor = R.color.color_BFBFBE,    // 进度条颜色
            image = 1,
            type = BookBackground.PageStyleType.BG_0,          // 样式类型
            styleColor = R.color.color_FFFFFF   // 样式主色
        ),
        type = BookBackground.BookBackgroundType.BACKGROUND_COLOR,        // 背景类型
        display = 1,
        header = null,
    )
}
