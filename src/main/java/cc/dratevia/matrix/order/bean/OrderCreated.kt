/*
 * Pairs a newly created order with its WeChat pay parameters. Both are parcelled with
 * writeParcelable and readParcelable, which store each value's class name ahead of its body, or a
 * null marker, so either value may be null.
 */
package cc.dratevia.matrix.order.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import cc.dratevia.base.pay.bean.WechatPayParams

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OrderCreated(
    @field:SerializedName("order_info") val order: Order?, // 订单字段
    @field:SerializedName("param") val payParams: WechatPayParams? // 微信支付参数
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The runtime class name is written, so an Order subclass such as OrderEntry is read back
        // through its own CREATOR.
        out.writeParcelable(order, flags)
        out.writeParcelable(payParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCreated> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderCreated> {
        override fun createFromParcel(parcel: Parcel): OrderCreated {
            // OrderCreated's class loader resolves the stored class names, and order is read
            // before payParams to match the write order.
            return OrderCreated(
                order = parcel.readParcelable(OrderCreated::class.java.classLoader),
                payParams = parcel.readParcelable(OrderCreated::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OrderCreated?> {
            return arrayOfNulls(size)
        }
    }
}
