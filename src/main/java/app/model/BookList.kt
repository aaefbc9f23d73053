/*
 * Lets a book list travel through an Android Parcel across three nested Parcelable levels:
 * BookList holds optional Items, which holds an optional BookInfo list. Each nullable non-string
 * value is preceded by an int flag, 0 for absent and 1 for present, and each createFromParcel
 * consumes exactly what its writeToParcel produced, in the same order. Parents write children
 * inline and read them back through the child's CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BookList(
    val items: Items? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The child is written inline with no marker of its own, so the matching read must
            // call Items.CREATOR right after consuming this flag.
            items.writeToParcel(parcel, i)
        }
    }
    /**
     * The companion itself is named CREATOR, so Kotlin exposes it as the static CREATOR field the
     * framework looks up.
     */
    companion object CREATOR: Parcelable.Creator<BookList> {
        override fun createFromParcel(parcel: Parcel): BookList {
            // Reads the presence flag first; a 0 yields a BookList with null items and reads
            // nothing more.
            return BookList(
                if (parcel.readInt() == 0) null else Items.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookList?> {
            return arrayOfNulls(size)
        }
    }

    data class Items(
        val bookInfoItems: List<BookInfo>? = null
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(parcel: Parcel, i: Int) {
            if (bookInfoItems == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count follows the flag so the reader knows how many records to pull; for two
                // books the stream is 1, 2, then both records back to back.
                parcel.writeInt(bookInfoItems.size)
                for (bookInfoItem in bookInfoItems) {
                    bookInfoItem.writeToParcel(parcel, i)
                }
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Items> = object : Parcelable.Creator<Items> {
                override fun createFromParcel(parcel: Parcel): Items {
                    return Items(
                        if (parcel.readInt() == 0) null else {
                            val bookInfoItems_size = parcel.readInt()
                            // Presized to the written count; each repeat step reads one complete
                            // BookInfo, so the count must match what was written or every later
                            // read is misaligned.
                            ArrayList<BookInfo>(bookInfoItems_size).apply {
                                repeat(bookInfoItems_size) {
                                    add(BookInfo.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<Items?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class BookInfo(
            val authorId: Int? = null,
            val authorName: String? = null,
            val avatar: String? = null,
            val bookId: Int? = null,
            val bookName: String? = null,
            val category: String? = null,
            val chapterSize: Int? = null,
            val cover: String? = null,
            val intro: String? = null,
            val nowReadCount: String? = null,
            val score: String? = null,
            val state: Int? = null
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }
            override fun writeToParcel(parcel: Parcel, i: Int) {
                // Int fields need the flag because writeInt takes no null, while writeString below
                // stores null strings itself; a null authorId writes only 0.
                if (authorId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(authorId)
                }
                parcel.writeString(authorName)
                parcel.writeString(avatar)
                if (bookId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(bookId)
                }
                parcel.writeString(bookName)
                parcel.writeString(category)
                if (chapterSize == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(chapterSize)
                }
                parcel.writeString(cover)
                parcel.writeString(intro)
                parcel.writeString(nowReadCount)
                parcel.writeString(score)
                if (state == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(state)
                }
            }
            companion object {
                @JvmField val CREATOR: Parcelable.Creator<BookInfo> = object : Parcelable.Creator<BookInfo> {
                    override fun createFromParcel(parcel: Parcel): BookInfo {
                        // Arguments are read positionally in exactly the order writeToParcel wrote
                        // them: authorId, authorName, avatar, bookId, bookName, category,
                        // chapterSize, cover, intro, nowReadCount, score, state.
                        return BookInfo(
                            if (parcel.readInt() == 0) null else {
                                // Only reached when the flag was 1, so an absent value consumes a
                                // single int from the parcel.
                                parcel.readInt()
                            },
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else {
                                parcel.readInt()
                            },
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else {
                                parcel.readInt()
                            },
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else {
                                parcel.readInt()
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<BookInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
