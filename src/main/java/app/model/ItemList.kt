/*
 * Moves a mutable list of cover, cmd and styleCode entries across a Parcel. writeToParcel writes
 * the list size, then each ItemsBean's fields. CREATOR.createFromParcel reads that count and
 * rebuilds each bean through ItemsBean.CREATOR. Both sides read and write in the same order, so a
 * change to one must be matched in the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ItemList(
        var items: MutableList<ItemsBean> = mutableListOf()

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first because nothing else in the Parcel tells createFromParcel how
        // many beans follow.
        dest.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ItemsBean(
            var cover: String = "",
            var cmd: String = "",
            var styleCode: Int = 0
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cover)
            parcel.writeString(cmd)
            parcel.writeInt(styleCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemsBean> {
            override fun createFromParcel(parcel: Parcel): ItemsBean {
                // Reads must follow the write order of string, string, then int. The !! holds
                // because writeToParcel only writes non-null Strings.
                return ItemsBean(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ItemsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ItemList> {
        override fun createFromParcel(parcel: Parcel): ItemList {
            val itemSize = parcel.readInt()
            val itemList = mutableListOf<ItemList.ItemsBean>()

            // A stored count of zero yields an empty list.
            for (i in 0 until itemSize) {
                itemList.add(ItemList.ItemsBean.createFromParcel(parcel))
            }
            return ItemList(itemList)
        }

        override fun newArray(size: Int): Array<ItemList?> {
            return arrayOfNulls(size)
        }
    }
}
