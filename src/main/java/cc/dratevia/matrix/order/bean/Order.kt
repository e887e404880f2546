/*
 * Holds one order as Gson maps it from JSON by the SerializedName keys, and lets it be passed
 * between Android components as a Parcelable. writeToParcel flattens the fields in one fixed
 * sequence, and ParcelCreator reads them back in exactly that sequence, so the two must always
 * change together. Each nullable nested object is preceded by an int flag, 0 for absent and 1 for
 * present, and that object's own parcel code writes or reads the body. The class is open so
 * OrderEntry can extend it.
 */
package cc.dratevia.matrix.order.bean

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import cc.dratevia.matrix.redpacket.bean.RedPacketInfo
import cc.dratevia.matrix.shop.bean.Shop

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so the class can be built with no arguments, as
 * OrderEntry's superclass call does; orderType defaults to 1 and the other values default to zero,
 * empty or null.
 */
@SuppressLint("ParcelCreator")
open class Order(
    // #订单号
    @field:SerializedName("id") val orderId: Long = 0,
    // 商家id
    @field:SerializedName("sid") private val shopId: Long = 0,
    // #订单状态
    @field:SerializedName("status") val status: Int = 0,
    // 撤销红包
    @field:SerializedName("redpack_info") val revokeRedPacket: RedPacketInfo? = null,
    // 物流费用
    @field:SerializedName("express_fee") val expressFee: Float = 0f,
    // 系统订单编号
    @field:SerializedName("out_trade_no") val orderCode: String = "",
    // 售后状态
    @field:SerializedName("service_status") private val afterSaleStatus: Int = 0,
    // 评价状态
    @field:SerializedName("comment_status") private val rateStatus: Int = 0,
    // #商品数量
    @field:SerializedName("quantity") val quantity: Int = 0,
    // #合计
    @field:SerializedName("total_fee") private val totalFee: Float = 0f,
    // 合计
    @field:SerializedName("payment_fee") val paymentFee: Float = 0f,
    // 订单类型
    @field:SerializedName("detail_from_type") val orderType: Int = 1,
    // 使用红包金额
    @field:SerializedName("use_redpacket_fee") private val redPacket: Float = 0f,
    // #订单商品细项
    @field:SerializedName("detail") val orderDetail: OrderDetail? = null,
    // #商家信息
    @field:SerializedName("shop_info") val shop: Shop? = null,
    // 物流code
    @field:SerializedName("express_code") val expressCode: String = "",
    // 物流信息
    @field:SerializedName("express_newest_desc") val expressNewestDesc: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write sequence is orderId and shopId, status, the red packet flag and body, the scalars
     * through redPacket, detail and shop with their flags, then the two express strings;
     * ParcelCreator reads in the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.orderId)
        out.writeLong(this.shopId)
        out.writeInt(this.status)
        // A null revokeRedPacket writes only the 0 flag, and createFromParcel checks that flag
        // before it decides whether to read a RedPacketInfo.
        if (this.revokeRedPacket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.revokeRedPacket.writeToParcel(out, flags)
        }
        out.writeFloat(this.expressFee)
        out.writeString(this.orderCode)
        out.writeInt(this.afterSaleStatus)
        out.writeInt(this.rateStatus)
        out.writeInt(this.quantity)
        out.writeFloat(this.totalFee)
        out.writeFloat(this.paymentFee)
        out.writeInt(this.orderType)
        out.writeFloat(this.redPacket)
        if (this.orderDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.orderDetail.writeToParcel(out, flags)
        }
        if (this.shop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.shop.writeToParcel(out, flags)
        }
        // expressNewestDesc may be null: writeString can record null and readString then returns
        // null, so its read is the only string read without the !! assertion.
        out.writeString(expressCode)
        out.writeString(expressNewestDesc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {

            // Named arguments are evaluated in source order, so these reads consume the parcel in
            // the order writeToParcel produced it. Reordering them would shift every later field.
            // The !! on non-null strings throws if a null string is read.
            return Order(
                orderId = parcel.readLong(),
                shopId = parcel.readLong(),
                status = parcel.readInt(),
                revokeRedPacket = if (parcel.readInt() == 0) null else RedPacketInfo.CREATOR.createFromParcel(
                    parcel
                ),
                expressFee = parcel.readFloat(),
                orderCode = parcel.readString()!!,
                afterSaleStatus = parcel.readInt(),
                rateStatus = parcel.readInt(),
                quantity = parcel.readInt(),
                totalFee = parcel.readFloat(),
                paymentFee = parcel.readFloat(),
                orderType = parcel.readInt(),
                redPacket = parcel.readFloat(),
                orderDetail = if (parcel.readInt() == 0) null else OrderDetail.CREATOR.createFromParcel(
                    parcel
                ),
                shop = if (parcel.readInt() == 0) null else parcelableCreator<Shop>().createFromParcel(parcel),
                expressCode = parcel.readString()!!,
                expressNewestDesc = parcel.readString()
            )
        }

        /**
         * The framework calls this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
