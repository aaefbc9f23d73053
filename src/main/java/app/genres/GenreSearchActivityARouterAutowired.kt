/*
 * Injects routing arguments into a GenreSearchActivity. The target is cast to that activity, so
 * any other object throws, and mSearchInfo is read from the "search_info" parcelable extra of its
 * intent.
 */
package app.genres

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GenreSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as GenreSearchActivity
        activity.mSearchInfo = activity.getIntent().getParcelableExtra("search_info")
    }
}
