/*
 * Mutable chapter file record; every field has a default (encryptVersion 2, url and unlockType
 * null), so it can be built without arguments.
 */
package app.model

data class ChapterFileInfo(
    var url: String? = null,
    var unzipCode: String = "", // 解压密码
    var chapter: Int = 0,
    var name: String = "",
    var crc: Long = 0L,
    var encryptVersion: Int = 2,
    var unlockType: Int? = null,
)
