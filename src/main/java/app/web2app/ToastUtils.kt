package app.web2app

/** Toasts (blankj ToastUtils). */
typealias ToastUtils = com.blankj.utilcode.util.ToastUtils
