/*
 * Adds an image string to Partner and parcels only that string. After a round trip, the inherited
 * Partner fields therefore come back as their defaults.
 */
package cc.dratevia.matrix.pay.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import cc.dratevia.matrix.partner.bean.Partner

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class PayResultBanner(
    @SerializedName("img")
    val img: String = "",
) : Partner() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
    }

    companion object CREATOR : Parcelable.Creator<PayResultBanner> {
        override fun createFromParcel(parcel: Parcel): PayResultBanner {
            // Reads the single string that writeToParcel wrote.
            return PayResultBanner(parcel.readString()!!,)
        }

        override fun newArray(size: Int): Array<PayResultBanner?> {
            return arrayOfNulls(size)
        }
    }
}
