/*
 * Web address and click helpers: parseHideNav turns a page's query into a map.
 */
package app.ext.common

import android.net.Uri
import android.view.View
import app.common.ext.setDebouncedClick

/**
 * The query of a web page's address, where a page of the app's web host keeps it after its route
 * (https://host/#/welfarePage?hideNav=1 gives hideNav=1).
 */
fun String.parseHideNav(): Map<String, String> {
    // The text after the last '?', or "" when there is none.
    val query = substringAfterLast('?', "")
    if (query.isEmpty()) return emptyMap()
    val uri = Uri.parse("?$query")
    // A name given with no value maps to "".
    return uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
}

fun View.setOnSingleClickListener(onClick: (View) -> Unit) = setDebouncedClick(onClick = onClick)
