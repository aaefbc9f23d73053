package app.model

import java.math.BigDecimal
import kotlin.math.min

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BookItem3(
  val bookId: Int,
  val bookName: String,
  val chapterTotal: Int,
  val cover: String,
  val lastReadTime: Long,
  val libraryId: Int,
  val percent: Float,
  var progress: Int,
  var recommend: Int,
  val score: String,
  val state: Int,
  val stateName: String,
  val type: Int,
  val types: List<String>,
  val updateTime: Long,
  var hasUpdate: Boolean,
  override val itemType: Int
) : MultiItemEntity {

  /**
   * Capped at 100, so progress above chapterTotal never shows more than "100%".
   */
  fun totalPercent(): String {
    return "${min((totalProgress() * 100).toInt(), 100)}%"
  }

  /**
   * A progress of 0 or one equal to chapterTotal returns early, and chapterTotal zero with nonzero
   * progress counts as complete; otherwise gives two decimals, e.g. 1 of 3 is 0.33.
   */
  fun totalProgress(): Float {
    return when (progress) {
      0 ->
        0f
      chapterTotal ->
        1f
      else ->
        if (chapterTotal == 0) 1f
        else BigDecimal(progress).divide(BigDecimal(chapterTotal), 2, BigDecimal.ROUND_HALF_UP).toFloat()
    }
  }

  /**
   * Clamps progress into 0..chapterTotal.
   */
  fun currentChapter(): Int {
    return if (progress > chapterTotal) {
      chapterTotal
    } else if (progress < 1) {
      0
    } else {
      progress
    }
  }
}
