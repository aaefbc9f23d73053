package app.utils

/** Base64 and the like (blankj EncodeUtils), as the coin shop's Plankton payment names it. */
typealias EncodeUtils = com.blankj.utilcode.util.EncodeUtils
