package app.model

/**
 * 每页（一屏）行文本数据（包含段落属性）
 */


data class TextLine(
    var text: String,  //行的文本内容
    var lineTop: Float,  //行的顶部距离
    var isTitle: Boolean = false,
    var isFirstCharFlag: Boolean = false
)
