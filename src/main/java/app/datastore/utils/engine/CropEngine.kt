package app.datastore.utils.engine

/** The picker's crop engine under the name ImagePicker imports it by. */
typealias CropEngine = app.picture.engine.CropEngine
