/*
 * Extends the carrier tracking data with the order's address, code, id and status, and carries all
 * of it across a Parcel. writeToParcel appends these fields after the ExpressInfo fields, and
 * ParcelCreator must read them back in exactly that order. Any change to the write side must be
 * mirrored on the read side here and in ExpressInfo.
 */
package cc.dratevia.matrix.express.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import cc.dratevia.matrix.address.bean.Address
import com.google.gson.annotations.SerializedName

/**
 * 物流详情
 */
@SuppressLint("ParcelCreator")
class ExpressDetail(
    // 地址
    @SerializedName("address")
    val address: Address?,

    // 订单号
    @SerializedName("out_trade_no")
    val orderCode: String,

    // 订单ID
    @SerializedName("order_id")
    val orderId: Long,

    // 订单状态
    @SerializedName("order_status")
    val orderStatus: Int,

    // 快递信息
    expressName: String = "",
    expressCode: String = "",
    latestStatus: Int = 0,
    latestStatusDesc: String = "",
    list: ArrayList<ExpressInfoItem>? = null
) : ExpressInfo(expressName, expressCode, latestStatus, latestStatusDesc, list) {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 快递信息
        super.writeToParcel(parcel, flags)

        // A leading int marks whether an address follows: 1 is followed by the address's own
        // fields, and 0 is followed by nothing. Inside run, writeToParcel resolves to the
        // Address's method.
        address?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(orderCode)

        parcel.writeLong(orderId)

        parcel.writeInt(orderStatus)
    }

    class ParcelCreator : Parcelable.Creator<ExpressDetail> {
        /**
         * Reads the ExpressInfo prefix field by field instead of using ExpressInfo.CREATOR,
         * because the result must be an ExpressDetail built through its own constructor.
         */
        override fun createFromParcel(parcel: Parcel): ExpressDetail {
            // 快递信息, read as ExpressInfo writes it
            val expressName = parcel.readString()!!
            val expressCode = parcel.readString()!!
            val latestStatus = parcel.readInt()
            val latestStatusDesc = parcel.readString()!!
            // A 0 flag yields a null list. Otherwise the next int is the count of items that
            // follow.
            val list = if (parcel.readInt() != 0) {
                parcel.readInt().let { len ->
                    ArrayList<ExpressInfoItem>(len).also {
                        repeat(len) { _ ->
                            it.add(ExpressInfoItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            } else null
            return ExpressDetail(
                // 地址
                if (parcel.readInt() != 0) Address.CREATOR.createFromParcel(parcel) else null,
                // 订单号
                parcel.readString()!!,
                // 订单ID
                parcel.readLong(),
                // 订单状态
                parcel.readInt(),
                expressName, expressCode, latestStatus, latestStatusDesc, list
            )
        }

        override fun newArray(size: Int): Array<ExpressDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressDetail> = ParcelCreator()
    }
}
