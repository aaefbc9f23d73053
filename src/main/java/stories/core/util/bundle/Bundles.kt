package stories.core.util.bundle

import android.os.Bundle

/** Arguments holding one int. */
fun intBundle(key: String, value: Int) = Bundle().apply { putInt(key, value) }
