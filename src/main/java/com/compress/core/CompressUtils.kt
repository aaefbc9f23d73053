/*
 * Inflates a whole zlib-compressed byte array in memory in one read, then closes the stream.
 */
package com.compress.core

import java.util.zip.InflaterInputStream

/** A chapter file's text is zlib-deflated (java.util.zip.Deflater); this inflates it. */
object CompressUtils {
    @JvmStatic
    fun decompress(bytes: ByteArray): ByteArray = InflaterInputStream(bytes.inputStream()).use { it.readBytes() }
}
