package app.image

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import kotlin.reflect.KClass

/** Starts [clazz] from this screen ([startActivity]). */
internal fun <T : Activity> Activity.navigateTo(clazz: KClass<T>, block: (Intent.() -> Unit)?) = startActivity(clazz, block)

/** Shows the checkbox image named [name] (checkbox_select / checkbox_unselect). */
fun ImageView.loadCheckboxIcon(name: String) = loadImage(name)
