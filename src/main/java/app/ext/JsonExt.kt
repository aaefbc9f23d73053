package app.ext

import app.image.toJson

/** This object as JSON (Gson). */
fun Any?.toJsonStr(): String = toJson()
