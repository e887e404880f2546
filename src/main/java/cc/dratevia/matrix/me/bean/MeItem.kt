/*
 * Holds one JSON item with an enable flag, a type and an optional uri stored as url. It parcels
 * them as an int flag followed by two strings, read back in the same order.
 */
package cc.dratevia.matrix.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class MeItem(
    @SerializedName("is_enable") private val isEnable: Boolean = false,
    @SerializedName("type") val type: String = "",
    @SerializedName("uri") val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeString(type)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<MeItem> {
        override fun createFromParcel(parcel: Parcel): MeItem {
            // Any non-zero int reads back as enabled. type is never null when written, so the !!
            // holds for parcels from writeToParcel, while url may come back null.
            return MeItem(parcel.readInt() != 0, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<MeItem?> {
            return arrayOfNulls(size)
        }
    }
}
