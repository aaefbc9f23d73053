/*
 * BookDetail holds one book's details and makes itself Parcelable by hand, along with its two
 * nested types, so it can travel through an Android Parcel. writeToParcel writes every field in
 * one fixed sequence, and CREATOR.createFromParcel reads them back in exactly that sequence. The
 * two nested types are written inline at their place in that sequence. Nullable lists carry a
 * presence flag and a size before their elements. Any field added, removed or moved must be
 * changed identically in both methods, or every later read will be shifted.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only countAdUnlocked, isCoinUnlocked, onBookshelf, percent and progress are var, so they can
 * change after construction. The freeChapter default of 0 only applies to direct construction,
 * because the CREATOR always passes the value read from the parcel.
 */
data class BookDetail(
    val adTimesPerday: Int,
    val authorAvatar: String,
    val authorId: Int,
    val authorName: String,
    val bookId: Int,
    val bookName: String,
    val bookType: Int,
    val catalogueStatusVOS: List<CatalogueStatusVOS>,
    val catalogues: List<ChapterUnlock>?,
    val cid: Int,
    val copyright: String,
    val copyrightId: Int,
    val copyrightName: String,
    var countAdUnlocked: Int,
    val cover: String,
    val discoverBannerVO: DiscoverBannerVO,
    val freeChapter: Int = 0,
    val intro: String?,
    var isCoinUnlocked: Boolean,
    val isFree: Boolean,
    val lastUpdate: Long,
    val nowChapter: Int,
    val nowReadCount: String,
    var onBookshelf: Boolean,
    val onlineTime: Long,
    var percent: Float,
    val popularCount: String,
    var progress: Int,
    val rank: Int,
    val rankCid: Int,
    val rankCidName: String,
    val rankCidType: Int,
    val rankPercent: String,
    val score: String,
    val state: Int,
    val stateName: String,
    val tags: List<BookTag2>?,
    val txtSize: Int,
    val types: List<String>
) : Parcelable {

    // Numeric score, 0 when the text is not a number
    fun score(): Float = score.toFloatOrNull() ?: 0f
    /**
     * Rounds to one decimal place, so "8.76" gives "8.8" and a non-numeric score gives "0.0".
     * String.format uses the default locale, so the decimal separator follows the device setting.
     */
    fun showScore(): String = "%.1f".format(score())
    /**
     * Returns the first entry of types, or an empty string when the list is empty, so an empty
     * list never causes an index error.
     */
    fun type(): String = if (types.isEmpty()) "" else types[0]

    /**
     * This type's parcel layout is endIndex, rangeName, startIndex. Its creator passes the values
     * positionally to the constructor, so the write order and the constructor parameter order must
     * stay aligned.
     */
    data class CatalogueStatusVOS(
        val endIndex: Int,
        val rangeName: String,
        val startIndex: Int
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(endIndex)
            out.writeString(rangeName)
            out.writeInt(startIndex)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CatalogueStatusVOS> {
                // The reads are evaluated left to right, matching the write order in
                // writeToParcel. The !! throws if no string was stored at that position.
                override fun createFromParcel(parcel: Parcel) = CatalogueStatusVOS(parcel.readInt(), parcel.readString()!!, parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<CatalogueStatusVOS>(size)
            }
        }
    }

    /**
     * This type's parcel layout is cmd, cover, id, title, read back positionally in that same
     * order.
     */
    data class DiscoverBannerVO(
        val cmd: String,
        val cover: String,
        val id: Int,
        val title: String
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(cmd)
            out.writeString(cover)
            out.writeInt(id)
            out.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DiscoverBannerVO> {
                override fun createFromParcel(parcel: Parcel) = DiscoverBannerVO(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<DiscoverBannerVO>(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(adTimesPerday)
        out.writeString(authorAvatar)
        out.writeInt(authorId)
        out.writeString(authorName)
        out.writeInt(bookId)
        out.writeString(bookName)
        out.writeInt(bookType)
        // The count goes first so the reader's List(size) builder consumes exactly that many
        // entries.
        out.writeInt(catalogueStatusVOS.size)
        catalogueStatusVOS.forEach { it.writeToParcel(out, flags) }
        // Null is written as a single 0. A list is written as 1, then its size, then its elements.
        // For example, two chapters write 1, 2, then two entries, and the reader checks the flag
        // before it reads a size.
        if (catalogues == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(catalogues.size)
            catalogues.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(cid)
        out.writeString(copyright)
        out.writeInt(copyrightId)
        out.writeString(copyrightName)
        out.writeInt(countAdUnlocked)
        out.writeString(cover)
        // The banner is written inline with no flag or size, so it has to be present. The reader
        // calls DiscoverBannerVO.CREATOR at this same position.
        discoverBannerVO.writeToParcel(out, flags)
        out.writeInt(freeChapter)
        // intro is the one nullable string, and writeString and readString both carry null. That
        // is why the reader has no !! here.
        out.writeString(intro)
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isCoinUnlocked) 1 else 0)
        out.writeInt(if (isFree) 1 else 0)
        out.writeLong(lastUpdate)
        out.writeInt(nowChapter)
        out.writeString(nowReadCount)
        out.writeInt(if (onBookshelf) 1 else 0)
        out.writeLong(onlineTime)
        out.writeFloat(percent)
        out.writeString(popularCount)
        out.writeInt(progress)
        out.writeInt(rank)
        out.writeInt(rankCid)
        out.writeString(rankCidName)
        out.writeInt(rankCidType)
        out.writeString(rankPercent)
        out.writeString(score)
        out.writeInt(state)
        out.writeString(stateName)
        if (tags == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(txtSize)
        // This pairs with createStringArrayList on the read side.
        out.writeStringList(types)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookDetail> {
            override fun createFromParcel(parcel: Parcel): BookDetail {
                // Named arguments are still evaluated in the order written, and each one consumes
                // the parcel. So this list must follow the order of writeToParcel, not the order
                // of the constructor.
                return BookDetail(
                    adTimesPerday = parcel.readInt(),
                    authorAvatar = parcel.readString()!!,
                    authorId = parcel.readInt(),
                    authorName = parcel.readString()!!,
                    bookId = parcel.readInt(),
                    bookName = parcel.readString()!!,
                    bookType = parcel.readInt(),
                    catalogueStatusVOS = List(parcel.readInt()) { CatalogueStatusVOS.CREATOR.createFromParcel(parcel) },
                    catalogues = if (parcel.readInt() == 0) null else List(parcel.readInt()) { ChapterUnlock.CREATOR.createFromParcel(parcel) },
                    cid = parcel.readInt(),
                    copyright = parcel.readString()!!,
                    copyrightId = parcel.readInt(),
                    copyrightName = parcel.readString()!!,
                    countAdUnlocked = parcel.readInt(),
                    cover = parcel.readString()!!,
                    discoverBannerVO = DiscoverBannerVO.CREATOR.createFromParcel(parcel),
                    freeChapter = parcel.readInt(),
                    intro = parcel.readString(),
                    isCoinUnlocked = parcel.readInt() != 0,
                    isFree = parcel.readInt() != 0,
                    lastUpdate = parcel.readLong(),
                    nowChapter = parcel.readInt(),
                    nowReadCount = parcel.readString()!!,
                    onBookshelf = parcel.readInt() != 0,
                    onlineTime = parcel.readLong(),
                    percent = parcel.readFloat(),
                    popularCount = parcel.readString()!!,
                    progress = parcel.readInt(),
                    rank = parcel.readInt(),
                    rankCid = parcel.readInt(),
                    rankCidName = parcel.readString()!!,
                    rankCidType = parcel.readInt(),
                    rankPercent = parcel.readString()!!,
                    score = parcel.readString()!!,
                    state = parcel.readInt(),
                    stateName = parcel.readString()!!,
                    tags = if (parcel.readInt() == 0) null else List(parcel.readInt()) { BookTag2.CREATOR.createFromParcel(parcel) },
                    txtSize = parcel.readInt(),
                    types = parcel.createStringArrayList()!!
                )
            }

            // newArray creates an empty array of the requested size, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<BookDetail>(size)
        }
    }
}
