/*
 * Calls rxHttpRequest for this view model, with InitRequestBlock configuring the request builder.
 */
package app.login.viewmodel

import app.network.ext.rxHttpRequest

/**
 * 配置初始化
 */
fun LoginHomeViewModel.baseConfigContinuation() {
    rxHttpRequest(this, InitRequestBlock(this))
}
