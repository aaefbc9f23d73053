/*
 * Describes a book's reading background as either an image or a colour, with backgroundType
 * choosing which one applies. A new instance defaults to BACKGROUND_COLOR while backgroundColor is
 * still null, so readers must null-check the chosen holder. Both nested data classes override
 * equals and hashCode by hand, comparing and hashing the same fields, so equal values always hash
 * alike in sets and maps.
 */
package app.model

data class BookBackground(
    var backgroundImage: BackgroundImage? = null,
    var backgroundColor: BackgroundColor? = null,
    var backgroundType: BookBackgroundType = BookBackgroundType.BACKGROUND_COLOR
) {

    /**
     * Every property has a default, so this class can be built with no arguments.
     */
    data class BackgroundImage(
        var id: Int = 0,
        var bgBookId: Int = 0,
        var bgDarkMode: Int = 0,
        var bgImg: String? = null,
        var bgSmImg: String? = null,
        var bgTextColor: String? = null,
        var createAt: String? = null,
        var updateAt: String? = null
    ) {
        // createAt and updateAt do not take part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BackgroundImage) return false
            if (id != other.id) return false
            if (bgBookId != other.bgBookId) return false
            if (bgDarkMode != other.bgDarkMode) return false
            if (bgImg != other.bgImg) return false
            if (bgSmImg != other.bgSmImg) return false
            if (bgTextColor != other.bgTextColor) return false
            return true
        }

        override fun hashCode(): Int {
            // Folds the six compared fields with the multiplier 31, and a null string adds 0; for
            // example id 1 and bgBookId 2 give 31*1+2 = 33 before the next step. Int overflow
            // wraps silently.
            var result = id
            result = 31 * result + bgBookId
            result = 31 * result + bgDarkMode
            result = 31 * result + (bgImg?.hashCode() ?: 0)
            result = 31 * result + (bgSmImg?.hashCode() ?: 0)
            result = 31 * result + (bgTextColor?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * No property has a default, so every value must be supplied; drawableCover is the only
     * nullable one.
     */
    data class BackgroundColor(
        val id: Int,
        var drawableCover: String?,
        var colorCover: String,
        var bgResource: Int,
        var textColor: Int,
        var bgDarkMode: Int,
        var pageStyleType: PageStyleType,
        var copyRightTextColor: Int
    ) {
        // copyRightTextColor does not take part in equality
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BackgroundColor) return false
            if (id != other.id) return false
            if (drawableCover != other.drawableCover) return false
            if (colorCover != other.colorCover) return false
            if (bgResource != other.bgResource) return false
            if (textColor != other.textColor) return false
            if (bgDarkMode != other.bgDarkMode) return false
            return pageStyleType == other.pageStyleType
        }

        override fun hashCode(): Int {
            // colorCover is non-null, so it is hashed directly without a null fallback.
            var result = id
            result = 31 * result + (drawableCover?.hashCode() ?: 0)
            result = 31 * result + colorCover.hashCode()
            result = 31 * result + bgResource
            result = 31 * result + textColor
            result = 31 * result + bgDarkMode
            result = 31 * result + pageStyleType.hashCode()
            return result
        }
    }

    enum class BookBackgroundType {
        BACKGROUND_IMAGE,
        BACKGROUND_COLOR
    }


    //----------PageStyleEnum--------------
    enum class PageStyleType {
        BG_0,
        BG_1,
        BG_2,
        BG_3,
        BG_4,
        BG_NIGHT
    }

}
