/*
 * Carries the outcome of a payment: order id, status, trade number, an optional red packet and an
 * optional banner list, mapped from JSON by Gson names and made Parcelable by hand. writeToParcel
 * and createFromParcel must mirror each other: each nullable field is preceded by an int flag, 0
 * for null and 1 for present, and the banner list also writes its size before its elements. equals
 * and hashCode use all five fields.
 */
package cc.dratevia.matrix.pay.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import cc.dratevia.matrix.redpacket.bean.RedPacketInfo

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class PayResult(
    @SerializedName("id")
    var orderId: Long = 0,
    @SerializedName("status")
    var orderStatus: Int = 0,
    @SerializedName("out_trade_no")
    private val orderCode: String = "",
    @SerializedName("redpack_info")
    val revokeRedPacket: RedPacketInfo? = null,
    @SerializedName("pay_result_banner")
    val bannerList: ArrayList<PayResultBanner>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderId)
        dest.writeInt(orderStatus)
        dest.writeString(orderCode)
        // A flag of 0 tells createFromParcel to skip the red packet; a flag of 1 means the red
        // packet's own data follows inline, and RedPacketInfo.CREATOR reads it back.
        if (revokeRedPacket == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            revokeRedPacket.writeToParcel(dest, flags);
        }
        if (bannerList == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // The size goes before the elements so the reader knows how many banners to read; for
            // two banners the parcel holds 1, then 2, then each banner's data.
            dest.writeInt(bannerList.size);
            bannerList.forEach {
                // Each banner writes only through PayResultBanner's writeToParcel, and
                // PayResultBanner.createFromParcel reads each one back in the same order.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PayResult> {
        /**
         * Kotlin evaluates the arguments left to right, so the reads happen in the same sequence
         * as the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PayResult {
            return PayResult(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RedPacketInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The list is presized to the count stored in the parcel, and exactly that
                    // many banners are read.
                    val size = parcel.readInt()
                    ArrayList<PayResultBanner>(size).apply {
                        repeat(size) {
                            add(PayResultBanner.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PayResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "PayResult(orderId=$orderId, orderStatus=$orderStatus, orderCode=$orderCode, revokeRedPacket=$revokeRedPacket, bannerList=$bannerList)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayResult) return false

        if (orderId != other.orderId) return false
        if (orderStatus != other.orderStatus) return false
        if (orderCode != other.orderCode) return false
        if (revokeRedPacket != other.revokeRedPacket) return false
        if (bannerList != other.bannerList) return false

        return true
    }

    /**
     * Folds the fields into the hash with a multiplier of 31, in the same order that equals
     * compares them; a null red packet or list contributes 0.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + orderStatus
        result = 31 * result + orderCode.hashCode()
        result = 31 * result + (revokeRedPacket?.hashCode() ?: 0)
        result = 31 * result + (bannerList?.hashCode() ?: 0)
        return result
    }
}
