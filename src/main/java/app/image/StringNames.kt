package app.image

/** getString, under the name the analytics and web-to-app code import it by. */
fun getString2(id: Int): String = getString(id)
