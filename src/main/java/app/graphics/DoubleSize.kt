package app.graphics

/**
 * Only the width and height are kept; the position values are ignored.
 */
class DoubleSize(x: Double, y: Double, val width: Double, val height: Double)
