/*
 * Holds two integer counts, special and general, both defaulting to zero.
 */
package app.model

data class SpecialGeneralCount(val special: Int = 0, val general: Int = 0)
