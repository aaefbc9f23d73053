/*
 * Mutable holder of five text fields: link, title, image link, description and type.
 */
package app.model

data class ShareInfo(
    var url: String,
    var title: String,
    var imgUrl: String,
    var description: String,
    var type: String
)
