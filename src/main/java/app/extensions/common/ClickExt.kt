/*
 * Two debounced-click overloads, one taking a View.OnClickListener and one taking a Kotlin lambda.
 */
package app.extensions.common

import android.view.View
import app.common.ext.setDebouncedClick

// The book detail page's debounced clicks (setDebouncedClick with its default interval).

fun View.onClickDebounced(listener: View.OnClickListener) = setDebouncedClick(listener = listener)

fun View.onClickDebounced(onClick: (View) -> Unit) = setDebouncedClick(onClick = onClick)
