/*
 * IntDef limiting page direction values to three codes: zero for current, one for previous, two
 * for next.
 */
package app.model

import androidx.annotation.IntDef

/**
 * 用于加载下一页才的方向等
 */
@IntDef(PageDirection.NEXT, PageDirection.PRE, PageDirection.CURRENT)
@Retention(AnnotationRetention.SOURCE)
annotation class PageDirection {
  companion object {
    const val NEXT = 2
    const val PRE = 1
    const val CURRENT = 0
  }
}
