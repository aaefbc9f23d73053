package app.analytics

import android.os.Bundle
import u641u645u636ufe9d.ufeafufeb5u62aufedd.ufeafufeb5u62aufedd.ufeddu628u640u642.StringUtils

/** An event's one parameter as the Bundle Firebase takes: [key] with [value]. */
fun StringUtils.createBundle(key: String?, value: String?): Bundle = Bundle().apply { putString(key, value) }
