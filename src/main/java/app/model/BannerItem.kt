/*
 * Holds one banner's id, cmd, cover and title as a mutable, serializable value.
 */
package app.model

import java.io.Serializable

data class BannerItem(
    var id: Int = 0,
    var cmd: String? = null,
    var cover: String? = null,
    var title: String? = null
) : Serializable
