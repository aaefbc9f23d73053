/*
 * Sets a plain click listener, replacing any listener the view already had.
 */
package app.util.view

import android.view.View

fun View.setClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
