package app.login.viewmodel

import app.api.ApiRepository
import app.ClickLogger.databinding.databinding.JsonUtils
import app.ClickLogger.databinding.databinding.SharedPrefsHelper
import app.web2app.provider.LoginGate
import app.datastore.utils.AesDecryptor
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the base config, stores it, and stores the decrypted key from its sign.
 */
class CacheViewModel : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch the base config from the server
        val configBean = ApiRepository.getBaseConfig()

        // Message strings are built but not logged
        "saveConfig: " + configBean
        // The in-memory copy is set first and the JSON copy under "config" second. Both hold the
        // same bean.
        LoginGate.oldConfig = configBean
        // Store the entire config bean as JSON in "config" key
        SharedPrefsHelper.getInstance().put("config", JsonUtils.toJson(configBean))

        // This is null whenever the config section is null.
        val encryptedKey = configBean.config?.sign

        "saveDecryptKey: 带解密密钥 " + encryptedKey

        val decryptKey = AesDecryptor.decrypt(encryptedKey, "YOUR_DECRYPT_KEY")

        "saveDecryptKey: 解密之后的密钥 " + decryptKey

        // The decrypted value is stored under "decrypt_key", next to the config.
        SharedPrefsHelper.getInstance().put("decrypt_key", decryptKey)
    }
}
