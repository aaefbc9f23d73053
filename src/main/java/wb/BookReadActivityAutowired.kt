package wb

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired".
class `MH$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if this injector is handed any object other than the reader (MH).
        val substitute = target as MH
        // Each field keeps its current value when the extra is absent, so defaults set on the
        // activity survive.
        substitute.mBookId = substitute.intent.getIntExtra("bookId", substitute.mBookId)
        substitute.mStartChapter = substitute.intent.getIntExtra("chapter", substitute.mStartChapter)
        substitute.isJump = substitute.intent.getBooleanExtra("is_jump", substitute.isJump)
    }
}
