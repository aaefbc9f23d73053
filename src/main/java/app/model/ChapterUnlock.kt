/*
 * Describes one catalogue chapter's unlock data and makes it Parcelable by hand, so it can travel
 * in Bundles and Intents. writeToParcel writes the seventeen fields in declaration order, and
 * CREATOR rebuilds them through the constructor's named arguments in that same order, so the two
 * must change together. Booleans travel as ints, and null strings come back as empty.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One chapter of a book's catalogue (BookDetail.catalogues, book/v2/catalogues) with its unlock
 * state and price; also the row of the Room table LN (key bookId + chapter). preChapter and
 * nextChapter are filled in by the client (-1 when there is none).
 */
data class ChapterUnlock(
    var bookId: Int = 0,
    val chapter: Int = 0,
    var autoUnlock: Boolean = false,
    val name: String = "",
    var bookName: String = "",
    var isFree: Boolean = false,
    var isFreeChapter: Boolean = false,
    val needBonus: Int = 0,
    val needCoin: Int = 0,
    val needPassCard: Int = 0,
    var unlockType: Int = -1,
    var previewContent: String = "",
    var preChapter: Int = -1,
    var nextChapter: Int = -1,
    val onlyCoin: Boolean = false,
    val discount: Boolean = false,
    val showOriginalPrice: Int = 0
) : Parcelable {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Must match the read order in CREATOR field for field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bookId)
        out.writeInt(chapter)
        // Booleans go out as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (autoUnlock) 1 else 0)
        out.writeString(name)
        out.writeString(bookName)
        out.writeInt(if (isFree) 1 else 0)
        out.writeInt(if (isFreeChapter) 1 else 0)
        out.writeInt(needBonus)
        out.writeInt(needCoin)
        out.writeInt(needPassCard)
        out.writeInt(unlockType)
        // To add a field, write it at the same position here and read it at the same position in
        // CREATOR, or every later field reads shifted data.
        out.writeString(previewContent)
        out.writeInt(preChapter)
        out.writeInt(nextChapter)
        out.writeInt(if (onlyCoin) 1 else 0)
        out.writeInt(if (discount) 1 else 0)
        out.writeInt(showOriginalPrice)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChapterUnlock> {
            // readString yields null for a written null, and that is mapped to "" so the non-null
            // properties hold.
            override fun createFromParcel(parcel: Parcel) = ChapterUnlock(
                bookId = parcel.readInt(),
                chapter = parcel.readInt(),
                autoUnlock = parcel.readInt() != 0,
                name = parcel.readString() ?: "",
                bookName = parcel.readString() ?: "",
                isFree = parcel.readInt() != 0,
                isFreeChapter = parcel.readInt() != 0,
                needBonus = parcel.readInt(),
                needCoin = parcel.readInt(),
                needPassCard = parcel.readInt(),
                unlockType = parcel.readInt(),
                previewContent = parcel.readString() ?: "",
                preChapter = parcel.readInt(),
                nextChapter = parcel.readInt(),
                onlyCoin = parcel.readInt() != 0,
                discount = parcel.readInt() != 0,
                showOriginalPrice = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ChapterUnlock>(size)
        }
    }
}
