/*
 * Models a goods item that Gson fills from JSON and that is passed between Android components as a
 * Parcelable, including nested title and discount tag lists. writeToParcel flattens every field in
 * a fixed order, and GoodsCreator reads them back in that order before calling the constructor
 * positionally. Each tag delegates to its own writeToParcel and CREATOR, so all these sequences
 * must stay in step.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The private fields shortTitle, price, numOfSold, miniProgramOid and miniProgramPath are used
 * here only by parceling, and Gson also fills id from the item_id key.
 */
@SuppressLint("ParcelCreator")
open class Goods(
    @SerializedName(value = "id", alternate = ["item_id"])
    val id: Long = 0L,

    @SerializedName(value = "title")
    val title: String = "",

    @SerializedName(value = "short_title")
    private var shortTitle: String = "",

    @SerializedName(value = "pic")
    val goodsImage: String = "",

    @SerializedName(value = "show_price")
    val showPrice: Float = 0F,

    @SerializedName(value = "market_price")
    private var price: Float = 0F,

    @SerializedName(value = "price_title")
    val priceTitle: String = "",

    @SerializedName(value = "title_tag")
    val titleTags: ArrayList<GoodsTitleTag>? = null,

    @SerializedName(value = "discount_tag")
    var discountTags: ArrayList<GoodsDiscountTag>? = null,

    @SerializedName(value = "real_sale")
    private var numOfSold: Long = 0L,

    @SerializedName(value = "saled_num")
    val showNumOfSold: Long = 0L,

    @SerializedName(value = "wxa_origin_id")
    private var miniProgramOid: String = "",

    @SerializedName(value = "url_data")
    private var miniProgramPath: String = "",

    @SerializedName(value = "red_packet")
    val revokeRedPacket: Float = 0F
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the wire format: the scalars, then the two tag lists, then the
     * counts, the mini program strings and the red packet.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(shortTitle)
        dest.writeString(goodsImage)
        dest.writeFloat(showPrice)
        dest.writeFloat(price)
        dest.writeString(priceTitle)
        // Lists are written as a presence flag, then the size and the items
        if (titleTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTags.size)
            // Tags are written inline with no header of their own, so GoodsTitleTag.CREATOR must
            // consume exactly what its writeToParcel emits.
            titleTags.forEach { it.writeToParcel(dest, flags) }
        }

        if (discountTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // discountTags is a var, so Kotlin cannot smart-cast it after the null check and needs
            // !!.
            dest.writeInt(discountTags!!.size)
            discountTags!!.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeLong(numOfSold)
        dest.writeLong(showNumOfSold)
        dest.writeString(miniProgramOid)
        dest.writeString(miniProgramPath)
        dest.writeFloat(revokeRedPacket)
    }

    class GoodsCreator : Parcelable.Creator<Goods> {
        override fun createFromParcel(parcel: Parcel): Goods {
            val id = parcel.readLong()
            val title = parcel.readString()!!
            val shortTitle = parcel.readString()!!
            val goodsImage = parcel.readString()!!
            val showPrice = parcel.readFloat()
            val price = parcel.readFloat()
            val priceTitle = parcel.readString()!!
            // Flag 0 means null and any other value is followed by a count. For example, two tags
            // arrive as 1, 2, tag, tag and give a two-element list, while an empty list arrives as
            // 1, 0 and gives an empty ArrayList rather than null.
            val titleTags = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                arrayListOf<GoodsTitleTag>().also { arr ->
                    repeat(size) { arr.add(GoodsTitleTag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val discountTags = if (parcel.readInt() == 0) {
                // The cast gives the null branch a type so the whole if-expression is a nullable
                // ArrayList.
                null as ArrayList<GoodsDiscountTag>?
            } else {
                val size = parcel.readInt()
                arrayListOf<GoodsDiscountTag>().also { arr ->
                    repeat(size) { arr.add(GoodsDiscountTag.CREATOR.createFromParcel(parcel)) }
                }
            }
            val numOfSold = parcel.readLong()
            val showNumOfSold = parcel.readLong()
            val oid = parcel.readString()!!
            val path = parcel.readString()!!
            val redPacket = parcel.readFloat()

            // The arguments are positional, so they must follow the constructor's parameter order.
            return Goods(
                id, title, shortTitle, goodsImage, showPrice, price, priceTitle, titleTags,
                discountTags, numOfSold, showNumOfSold, oid, path, redPacket
            )
        }

        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goods> = GoodsCreator()
    }
}
