package util.common

/** [common.ext.dp2px]: [dp] in pixels (the coin shop's payment-way gap). */
fun dp2px(dp: Float): Int = common.ext.dp2px(dp)
