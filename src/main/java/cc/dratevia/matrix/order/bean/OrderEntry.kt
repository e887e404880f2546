/*
 * Extends Order with display fields for an order: delivery method, payment way, address, creation
 * time, two status texts and the seconds left to pay. Gson fills these fields from the
 * SerializedName keys. The superclass is constructed with no arguments, so inherited properties
 * start at Order's defaults. Its own CREATOR and writeToParcel replace Order's, and they write and
 * read only the fields declared in this class.
 */
package cc.dratevia.matrix.order.bean

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import cc.dratevia.matrix.address.bean.Address

import com.google.gson.annotations.SerializedName

/**
 * @Description: 订单数据
 */
@SuppressLint("ParcelCreator")
data class OrderEntry(
    // 配送服务方式
    @field:SerializedName("express_name") val expressName: String = "",
    // 支付方式
    @field:SerializedName("pay_way") val payWay: PayWay? = null,
    // 送货地址
    @field:SerializedName("address") val address: Address? = null,
    // #订单创建时间
    @field:SerializedName("ctime") val orderCreateTime: String = "",
    // #订单状态
    @field:SerializedName("order_status_desc") val orderStatus: String = "",
    // 支付状态
    @field:SerializedName("order_status_introduce") val orderStatusSecondary: String = "",
    // 还有多少秒支付失效
    @field:SerializedName("remaining_pay_second") val remainingPaySecond: Long = 0
) : Order() {

    /**
     * The nullable payWay and address each get a 0 or 1 flag before their body, matching the flag
     * checks in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.expressName)
        if (this.payWay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.payWay.writeToParcel(out, flags)
        }
        if (this.address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.address.writeToParcel(out, flags)
        }
        out.writeString(this.orderCreateTime)
        out.writeString(this.orderStatus)
        out.writeString(this.orderStatusSecondary)
        // remainingPaySecond is written as a long and read back unchanged, and nothing in this
        // class counts it down.
        out.writeLong(this.remainingPaySecond)
    }

    companion object {
        /**
         * This CREATOR is a static field on OrderEntry, so the framework uses it rather than
         * Order's when the stored class name is OrderEntry.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderEntry> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderEntry> {
        override fun createFromParcel(parcel: Parcel): OrderEntry {

            // The reads follow the write sequence: expressName, the payWay flag and body, the
            // address flag and body, three strings, then the long.
            return OrderEntry(
                expressName = parcel.readString()!!,
                payWay = if (parcel.readInt() == 0) null else parcelableCreator<PayWay>().createFromParcel(parcel),
                address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                orderCreateTime = parcel.readString()!!,
                orderStatus = parcel.readString()!!,
                orderStatusSecondary = parcel.readString()!!,
                remainingPaySecond = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OrderEntry?> {
            return arrayOfNulls(size)
        }
    }
}
