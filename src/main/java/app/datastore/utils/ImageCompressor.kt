package app.datastore.utils

/** The image picker, under the name the user-info page compresses the avatar by. */
typealias ImageCompressor = ImagePicker
