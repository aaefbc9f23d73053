/*
 * Forwards byte-size formatting and byte-to-text conversion to utilcode's ConvertUtils, keeping
 * the app's callers off that library's names.
 */
package app.convert

import com.blankj.utilcode.util.ConvertUtils

object EncodeUtils {
    /** A byte count in the fitting unit with [precision] decimals, e.g. 1.50KB. */
    fun formatFileSize(size: Long, precision: Int): String = ConvertUtils.byte2FitMemorySize(size, precision)

    /** The bytes as text (a decoded pay-page title). */
    fun bytes2String(bytes: ByteArray): String = ConvertUtils.bytes2String(bytes)
}
