package common.utils

/** blankj's Utils (the application), under the package the web-to-app code imports it from. */
typealias Utils = com.blankj.utilcode.util.Utils
