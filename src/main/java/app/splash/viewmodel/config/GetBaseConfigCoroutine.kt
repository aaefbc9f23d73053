/*
 * Fetches the base config, keeps it on LoginGate and in shared preferences as JSON, decrypts its
 * sign field into the key saved as decrypt_key, then sets configLoaded to true.
 */
package app.splash.viewmodel.config

import app.api.ApiRepository
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.datastore.utils.AesDecryptor
import app.web2app.provider.LoginGate

suspend fun SplashViewModel.GetBaseConfigCoroutine() {
    val configBean = ApiRepository.getBaseConfig()
    LoginGate.oldConfig = configBean
    SharedPrefsHelper.getInstance()
        .put("config", JsonUtils.toJson(configBean))

    // 获取加密过的 sign
    val sign = configBean.config?.sign
    val realKey = "YOUR_SIGN_DECRYPT_KEY"
    // 解密得到真正的 key
    val decryptKey: String = AesDecryptor.decrypt(sign, realKey)

    // 保存
    SharedPrefsHelper.getInstance().put("decrypt_key", decryptKey)
    // Reached only if the fetch and the decryption return without throwing.
    configLoaded.setValue(true)
}
