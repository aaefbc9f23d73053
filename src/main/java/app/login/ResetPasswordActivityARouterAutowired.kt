/*
 * Copies the "come_from" string extra from the launching intent into the activity's comeFrom field
 * when the router injects it.
 */
package app.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ResetPasswordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is anything other than this activity.
        val substitute = target as ResetPasswordActivity
        val bundle = substitute.intent.extras
        // 跳转过来的页面
        substitute.comeFrom =
            if (null != bundle) bundle.getString("come_from", substitute.comeFrom) else substitute.comeFrom
    }
}
