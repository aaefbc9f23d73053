/*
 * Source-retained IntDef limiting annotated Int values to five loading-type codes, where zero
 * means no loading type.
 */
package app.model

import androidx.annotation.IntDef

/**
 * Lint checks these values only at compile time; any Int still passes at runtime.
 */
@IntDef(LoadingType.LOADING_NULL, LoadingType.TYPE_NORMAL, LoadingType.TYPE_COLORFUL, LoadingType.TYPE_NORMAL_THROUGH, LoadingType.TYPE_COLORFUL_THROUGH)
@Retention(AnnotationRetention.SOURCE)
annotation class LoadingType {
  companion object {
    const val LOADING_NULL = 0
    const val TYPE_NORMAL = 1
    const val TYPE_COLORFUL = 2
    const val TYPE_NORMAL_THROUGH = 3
    const val TYPE_COLORFUL_THROUGH = 4
  }
}
