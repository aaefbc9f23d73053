/*
 * Holds a tag id and name that Android can flatten into a Parcel and rebuild from it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BookTag2(
  val tagId: Int,
  val tagName: String
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeInt(tagId)
      writeString(tagName)
    }
  }

  companion object {

    @JvmField val CREATOR = object : Parcelable.Creator<BookTag2> {
      // Reads the fields in write order, int then string; a null name throws.
      override fun createFromParcel(parcel: Parcel) = BookTag2(parcel.readInt(), parcel.readString()!!)
      override fun newArray(size: Int) = arrayOfNulls<BookTag2>(size)
    }
  }
}
