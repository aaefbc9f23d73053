/*
 * Copies the "bookId" intent extra into BookInfoActivity.mBookId through ARouter's ISyringe hook,
 * and keeps the field's current value when the extra is missing.
 */
package app.reader2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Reading the int extra below does not use this service.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookInfoActivity
        substitute.mBookId = substitute.intent.getIntExtra("bookId", substitute.mBookId)
    }
}
