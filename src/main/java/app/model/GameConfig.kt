/*
 * Bundles a method name, game URL, direction type and ratio as strings.
 */
package app.model

data class GameConfig (
    val methodName: String ,
    val gameUrl : String,
    val directionType : String ,
    val ratio : String
)
