/*
 * Adapts a list response to PageData: the overrides return the items and the refresh and hasMore
 * flags, both true by default and mutable. The nested Message carries a code and text through a
 * Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

// 包含一些额外信息的列表请求结果
data class PageResult<T>(val items: List<T>,
                         var refresh: Boolean = true,
                         var hasMore: Boolean = true) : PageData<T>() {

  override fun hasMore(): Boolean {
    return hasMore
  }

  override fun isEmpty(): Boolean {
    return items.isEmpty()
  }

  override fun getPageData(): List<T> {
    return items
  }

  override fun isRefresh(): Boolean {
    return refresh
  }


  data class Message(val Code: Int, val Content: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(Code)
      parcel.writeString(Content)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
      override fun createFromParcel(parcel: Parcel): Message {
        // Reads fields in the order writeToParcel wrote them, Int then String; a null string
        // throws here.
        return Message(parcel.readInt(), parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Message?> {
        return arrayOfNulls(size)
      }
    }
  }
}
