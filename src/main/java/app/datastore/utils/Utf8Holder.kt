/*
 * Holds one shared UTF-8 Charset, exposed through @JvmField as a plain static field.
 */
package app.datastore.utils

import java.nio.charset.Charset

object Utf8Holder {
    @JvmField
    val UTF_8 = Charset.forName("UTF-8")
}
