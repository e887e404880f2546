/*
 * Holds a pending-payment record from JSON: order id, goods image and title, the
 * return_redpacket_fee value and the seconds left to pay. It parcels the five fields as long,
 * string, string, float, long, and createFromParcel reads them in that exact order.
 */
package cc.dratevia.matrix.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OrderTipsWaitPay(
    @SerializedName("order_id") val orderId: Long = 0,
    @SerializedName("item_pic") val goodsImg: String = "",
    @SerializedName("item_title") val goodsTitle: String = "",
    @SerializedName("return_redpacket_fee") val revokeRedPacket: Float = 0f,
    @SerializedName("remaining_pay_second") val remainingPaySecond: Long = 0L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeString(goodsImg)
        dest.writeString(goodsTitle)
        dest.writeFloat(revokeRedPacket)
        dest.writeLong(remainingPaySecond)
    }

    companion object CREATOR : Parcelable.Creator<OrderTipsWaitPay> {
        override fun createFromParcel(parcel: Parcel): OrderTipsWaitPay {
            // Both strings are non-null on write, so the !! checks fail only for a parcel not made
            // by writeToParcel. Because reads are positional, reordering any write shifts every
            // later field.
            return OrderTipsWaitPay(parcel.readLong(), parcel.readString()!!, parcel.readString()!!, parcel.readFloat(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<OrderTipsWaitPay?> {
            return arrayOfNulls(size)
        }
    }
}
