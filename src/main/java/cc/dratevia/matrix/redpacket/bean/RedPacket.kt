/*
 * Red packet entry parsed from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: the enable flag as an
 * int, then the url string, then the amount float.
 */
package cc.dratevia.matrix.redpacket.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class RedPacket(
    @SerializedName("is_enable") var isEnable: Boolean = false,
    @SerializedName("uri") var url: String? = null,
    @SerializedName("amount") var amount: Float = 0f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean travels as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (isEnable) 1 else 0)
        out.writeString(url)
        out.writeFloat(amount)
    }

    companion object CREATOR : Parcelable.Creator<RedPacket> {
        override fun createFromParcel(parcel: Parcel): RedPacket {
            return RedPacket(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<RedPacket?> {
            return arrayOfNulls(size)
        }

    }
}
