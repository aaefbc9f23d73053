/*
 * Copies the "come_from" intent extra into LoginEmailActivity.comeFrom; the unchecked cast means
 * any other target throws ClassCastException.
 */
package app.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired fields of [LoginEmailActivity].
 */
class `LoginEmailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginEmailActivity
    // When extras are null or lack the key, the field keeps its current value.
    substitute.comeFrom = substitute.intent.extras?.getString("come_from", substitute.comeFrom) ?: substitute.comeFrom
  }
}
