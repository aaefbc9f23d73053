/*
 * Pairs a name string with an integer resource value.
 */
package app.model

data class NamedResource(
    val name: String,
    val res: Int
)
