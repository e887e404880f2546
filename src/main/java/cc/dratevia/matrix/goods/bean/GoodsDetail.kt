/*
 * Holds the goods-detail data that Gson fills from the JSON keys given in @SerializedName, and
 * flattens it into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must
 * walk the fields in the same order. Each nullable nested object or list is preceded by an int
 * flag, 0 for null and 1 for present, and each list then carries its size before its elements.
 * Nested beans write their fields inline, so any change to a field's type, order or nullability
 * has to be mirrored in both methods and in that bean's reader.
 */
package cc.dratevia.matrix.goods.bean

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import cc.dratevia.matrix.address.bean.Address
import cc.dratevia.matrix.partner.bean.Partner
import cc.dratevia.matrix.shop.bean.Shop
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class GoodsDetail(
    @SerializedName("goods_promise")
    val goodsPromise: GoodsPromise?,
    @SerializedName("express_promise")
    val expressPromise: GoodsPromise?,
    @SerializedName("head_pics")
    val headPics: ArrayList<String>?,
    @SerializedName("detail_pics")
    val detailPics: ArrayList<GoodsDetailPic>?,
    @SerializedName("show_attr")
    val goodsAttr: ArrayList<GoodsAttr>?,
    @SerializedName("sku_list")
    val skuList: ArrayList<Sku>?,
    @SerializedName("discount_list")
    val discountList: ArrayList<Discount>?,
    @SerializedName("address")
    val address: Address?,
    @SerializedName("share_info")
    val miniProgram: Partner?,
    @SerializedName("shop_info")
    val shop: Shop?,
    @SerializedName("balance")
    val redPacketAmount: Float?,
    @SerializedName("revoke_redpacket_limit")
    val revokeRedPacketLimit: Float,
    @SerializedName("buy_user")
    val peopleTitle: String,
    @SerializedName("buy_user_list")
    val peopleList: ArrayList<GoodsDetailPeople>?
) : Goods() {

    /**
     * Fields go out in constructor order, and the read side consumes the very same sequence, so
     * one missing or extra int shifts every later value. For example, a detailPics list of two
     * pictures becomes 1, 2, then src, width and height for each picture, while a null list is a
     * lone 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (goodsPromise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The promise's fields follow inline with no class name, so the reader must call
            // GoodsPromise.CREATOR directly.
            goodsPromise.writeToParcel(parcel, flags)
        }
        if (expressPromise == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expressPromise.writeToParcel(parcel, flags)
        }
        // writeStringList handles null itself by writing a length of -1, so headPics needs no
        // separate flag; createStringArrayList turns that back into null.
        parcel.writeStringList(headPics)
        if (detailPics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailPics.size)
            for (item in detailPics) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (goodsAttr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsAttr.size)
            for (item in goodsAttr) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (skuList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skuList.size)
            for (item in skuList) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (discountList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountList.size)
            for (item in discountList) {
                // Unlike the other lists, each discount goes through writeParcelable, which
                // records the concrete class name before the data so the reader can find its
                // creator by reflection.
                parcel.writeParcelable(item, flags)
            }
        }
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        // writeParcelable writes its own null marker, so miniProgram also skips the 0/1 flag and
        // is read back with readParcelable.
        parcel.writeParcelable(miniProgram, flags)
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }
        if (redPacketAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag keeps a null balance distinct from 0f, which a bare float could not
            // express.
            parcel.writeFloat(redPacketAmount)
        }
        // revokeRedPacketLimit and peopleTitle are non-null, so they are written bare; the
        // reader's readString()!! relies on peopleTitle never being null.
        parcel.writeFloat(revokeRedPacketLimit)
        parcel.writeString(peopleTitle)
        if (peopleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(peopleList.size)
            for (item in peopleList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * A companion named CREATOR is exposed to Java as the static CREATOR field that Parcel looks
     * up; newArray only allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetail> {
        override fun createFromParcel(parcel: Parcel): GoodsDetail {
            return GoodsDetail(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GoodsPromise.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GoodsPromise.CREATOR.createFromParcel(parcel)
                },
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size read here presizes the ArrayList and drives repeat, so the elements
                    // come back in their written order.
                    val size = parcel.readInt()
                    ArrayList<GoodsDetailPic>(size).apply {
                        repeat(size) {
                            add(GoodsDetailPic.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<GoodsAttr>(size).apply {
                        repeat(size) {
                            add(GoodsAttr.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Sku>(size).apply {
                        repeat(size) {
                            add(Sku.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<Discount>(size).apply {
                        repeat(size) {
                            // readParcelable can return null, and !! then throws, so every
                            // discount written must have been non-null.
                            add(parcel.readParcelable<Discount>(GoodsDetail::class.java.classLoader)!!)
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable(GoodsDetail::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // parcelableCreator from kotlinx.parcelize fetches Shop's creator, matching
                    // shop.writeToParcel, which wrote the fields inline after the flag.
                    parcelableCreator<Shop>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                },
                parcel.readFloat(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<GoodsDetailPeople>(size).apply {
                        repeat(size) {
                            add(GoodsDetailPeople.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<GoodsDetail?> = arrayOfNulls(size)
    }
}
