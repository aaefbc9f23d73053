/*
 * Copies the cid, type and genres extras from a GenresActivity's intent into its fields, keeping
 * each field's current value when that extra is missing.
 */
package app.genres

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GenresActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException when the target is not a GenresActivity.
    val substitute = target as GenresActivity
    substitute.mCid = substitute.intent.getIntExtra("cid", substitute.mCid)
    substitute.mType = substitute.intent.getIntExtra("type", substitute.mType)
    // genres is read only when the extras Bundle exists.
    substitute.mGenres = if (null ==substitute.intent.extras) substitute.mGenres else substitute.intent.extras!!.getString("genres", substitute.mGenres)
  }
}
