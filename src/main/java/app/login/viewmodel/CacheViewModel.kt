package app.login.viewmodel

import app.api.ApiRepository
import app.common.util.JsonUtils
import app.common.util.SharedPrefsHelper
import app.config.ConfigHolder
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
        ConfigHolder.configBean = configBean
        // Store the entire config bean as JSON in "config" key
        SharedPrefsHelper.prefs.put("config", JsonUtils.toJson(configBean))

        // This is null whenever the config section is null.
        val encryptedKey = configBean.config?.sign

        "saveDecryptKey: 带解密密钥 " + encryptedKey

        val decryptKey = AesDecryptor.decrypt(encryptedKey, "YOUR_DECRYPT_KEY")

        "saveDecryptKey: 解密之后的密钥 " + decryptKey

        // The decrypted value is stored under "decrypt_key", next to the config.
        SharedPrefsHelper.prefs.put("decrypt_key", decryptKey)
    }
}
