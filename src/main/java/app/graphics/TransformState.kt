/*
 * Mutable scale and offset values plus an enabled flag, starting off, with unit scale and zero
 * offset.
 */
package app.graphics

class TransformState {
    var enabled: Boolean = false
    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f
    var offsetX: Float = 0.0f
    var offsetY: Float = 0.0f
}
