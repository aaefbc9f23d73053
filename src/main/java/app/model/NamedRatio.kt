/*
 * Name, ratio and priority triple that can be written to and rebuilt from an Android Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class NamedRatio(val name: String, val ratio: Int, val priority: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(ratio)
        out.writeInt(priority)
    }

    companion object {
        /**
         * Parcelable lookup needs CREATOR as a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NamedRatio> = object : Parcelable.Creator<NamedRatio> {
            override fun createFromParcel(`in`: Parcel): NamedRatio {
                // A null name in the parcel throws here.
                return NamedRatio(`in`.readString()!!, `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<NamedRatio?> {
                return arrayOfNulls(size)
            }
        }
    }
}
