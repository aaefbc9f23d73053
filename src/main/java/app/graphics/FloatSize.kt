package app.graphics

/**
 * Only the width and height are kept; the third value is ignored.
 */
class FloatSize(val width: Float, val height: Float, z: Float)
