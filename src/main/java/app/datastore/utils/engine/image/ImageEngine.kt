package app.datastore.utils.engine.image

import app.picture.engine.GlideImageEngine

/** The picker's image engine (Glide) under the name ImagePicker hands it by. */
val ImageEngine: GlideImageEngine get() = GlideImageEngine.Holder.INSTANCE
