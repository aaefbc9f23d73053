package app.bookinfo.viewmodel

import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils

/**
 * 错误处理
 */
val ErrorHandler: (Throwable) -> Unit = {
    StringUtils.logError(it, "it", it)
}
