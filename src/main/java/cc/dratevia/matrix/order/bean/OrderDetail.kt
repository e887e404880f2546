/*
 * Describes one goods line of an order, mapped from JSON by Gson and parcelled field by field. The
 * sku attribute list is written as a presence flag, then a count, then each SkuAttr body, and
 * createFromParcel rebuilds it from that same layout.
 */
package cc.dratevia.matrix.order.bean

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class OrderDetail(
    // 详情id
    @field:SerializedName("id") val id: Long = 0,
    // #商品id
    @field:SerializedName("item_id") val goodsId: Long = 0,
    // 商品编号
    @field:SerializedName("item_no") private val goodsCode: String = "",
    // #商品名称
    @field:SerializedName("item_title") val goodsTitle: String = "",
    // 商品价格
    @field:SerializedName("goods_price") val goodsPrice: Float = 0f,
    // #skuid
    @field:SerializedName("sku_id") private val skuId: Long = 0,
    // 商品规格
    @field:SerializedName("sku_attr") val skuAttr: ArrayList<SkuAttr>? = null,
    // 商品图片
    @field:SerializedName("item_pic") val goodsPic: String = "",
    // 订单号
    @field:SerializedName("order_id") private val orderId: Float = 0f
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel must read the fields in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeLong(this.goodsId)
        out.writeString(this.goodsCode)
        out.writeString(this.goodsTitle)
        out.writeFloat(this.goodsPrice)
        out.writeLong(this.skuId)
        // The skuAttr layout is 0 when the list is null; otherwise it is 1, then the size, then
        // the elements in list order. An empty list writes 1 and then 0, so it comes back empty,
        // not null.
        if (this.skuAttr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.skuAttr.size)
            for (attr in skuAttr) {
                attr.writeToParcel(out, flags)
            }
        }
        // goodsPic and orderId come after the list, so every list element must be read before
        // these two.
        out.writeString(this.goodsPic)
        out.writeFloat(this.orderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetail> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderDetail> {
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            return OrderDetail(
                id = parcel.readLong(),
                goodsId = parcel.readLong(),
                goodsCode = parcel.readString()!!,
                goodsTitle = parcel.readString()!!,
                goodsPrice = parcel.readFloat(),
                skuId = parcel.readLong(),
                skuAttr = if (parcel.readInt() == 0) null else {
                    // len is the count written before the elements. For example, 2 means two
                    // SkuAttr bodies follow, and len also sets the ArrayList's initial capacity.
                    val len = parcel.readInt()
                    ArrayList<SkuAttr>(len).also {
                        for (i in 0 until len) {
                            // parcelableCreator returns SkuAttr's Parcelable creator, and each
                            // iteration reads one element from the current parcel position.
                            it.add(parcelableCreator<SkuAttr>().createFromParcel(parcel))
                        }
                    }
                },
                goodsPic = parcel.readString()!!,
                orderId = parcel.readFloat()
            )
        }

        /**
         * Builds typed arrays for the framework, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
