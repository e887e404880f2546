/*
 * Bundles several lists and records, mapped from the JSON keys in @SerializedName, into one
 * Parcelable value. writeToParcel emits the six fields in turn, each behind a 1 or 0 marker for
 * present or null, with lists also carrying their size. createFromParcel reads them back in that
 * same order, so the two methods must change together.
 */
package cc.dratevia.matrix.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import cc.dratevia.matrix.goods.bean.Goods
import cc.dratevia.matrix.order.bean.OrderNum
import cc.dratevia.matrix.partner.bean.Partner
import cc.dratevia.matrix.redpacket.bean.RedPacket

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * All six properties are nullable, and writeToParcel checks each one for null before writing it.
 */
@SuppressLint("ParcelCreator")
data class MeData(
    @SerializedName("goods_list") val goodsList: ArrayList<Goods>? = null,
    @SerializedName("cooperation_mini") val miniProgramPartner: ArrayList<Partner>? = null,
    @SerializedName("mine_red_bag") val redPacket: RedPacket? = null,
    @SerializedName("mine_order") val orderNumList: ArrayList<OrderNum>? = null,
    @SerializedName("mine_tools") val meItems: ArrayList<MeItem>? = null,
    @SerializedName("wait_pay_info") val orderTipsWaitPay: OrderTipsWaitPay? = null,


    ) : Parcelable {
    /**
     * Returning 0 flags none of the contents as carrying file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Goods and Partner entries go through writeParcelable, which records each entry's class
        // name before its data. That is why the reader uses readParcelable with a class loader for
        // these two lists. For example, two goods are written as 1, then 2, then two class-tagged
        // entries.
        goodsList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> dest.writeParcelable(item, flags) }
        } ?: dest.writeInt(0)
        miniProgramPartner?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> dest.writeParcelable(item, flags) }
        } ?: dest.writeInt(0)
        // RedPacket, OrderNum, MeItem and OrderTipsWaitPay write themselves with no class name, so
        // the reader has to call the matching createFromParcel directly.
        redPacket?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        orderNumList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        meItems?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        orderTipsWaitPay?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MeData> {
        override fun createFromParcel(parcel: Parcel): MeData {
            // Reads must follow the write order exactly, or a size or marker int would be taken as
            // data. A marker of 0 gives null, and any other value counts as present.
            val goodsList = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<Goods>(size).also {
                    for (i in 0 until size) {
                        it.add(parcel.readParcelable(MeData::class.java.classLoader)!!)
                    }
                }
            }

            val miniProgramPartner = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<Partner>(size).also {
                    for (i in 0 until size) {
                        it.add(parcel.readParcelable(MeData::class.java.classLoader)!!)
                    }
                }
            }

            val redPacket =
                if (parcel.readInt() == 0) null else RedPacket.createFromParcel(parcel)
            val orderNumList = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<OrderNum>(size).also { it ->
                    for (i in 0 until size) {
                        it.add(OrderNum.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            val meItems = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                ArrayList<MeItem>(size).also { it ->
                    for (i in 0 until size) {
                        it.add(MeItem.createFromParcel(parcel))
                    }
                }
            }

            val orderTipsWaitPay =
                if (parcel.readInt() == 0) null else OrderTipsWaitPay.createFromParcel(parcel)

            return MeData(goodsList, miniProgramPartner, redPacket, orderNumList, meItems, orderTipsWaitPay)
        }

        /**
         * Only sizes an array of nulls for the framework; createFromParcel fills the entries.
         */
        override fun newArray(size: Int): Array<MeData?> {
            return arrayOfNulls(size)
        }
    }
}
