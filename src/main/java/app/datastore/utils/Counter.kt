/*
 * One shared int, read and written from Java directly through its field.
 */
package app.datastore.utils

/**
 * The window position (y) of the view KeyboardScrollListener keeps above the soft keyboard,
 * measured once and kept here; 0 means not measured yet.
 */
object Counter {
    @JvmField
    var value = 0
}
