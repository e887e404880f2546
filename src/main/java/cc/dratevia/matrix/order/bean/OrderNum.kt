/*
 * Counts the orders of one type along with an enable switch. The values are mapped from JSON and
 * parcelled as an int flag, a string and an int, in that order.
 */
package cc.dratevia.matrix.order.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @Description: 订单数量实体
 */
@SuppressLint("ParcelCreator")
data class OrderNum(
    @field:SerializedName("is_enable") private val isEnable: Boolean = false,
    @field:SerializedName("type") val type: String = "", // 订单类型
    @field:SerializedName("count") val count: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (this.isEnable) 1 else 0)
        out.writeString(this.type)
        out.writeInt(this.count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNum> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderNum> {
        override fun createFromParcel(parcel: Parcel): OrderNum {
            // The reads match the write order. type uses !! because it was written from a non-null
            // String.
            return OrderNum(
                isEnable = parcel.readInt() != 0,
                type = parcel.readString()!!,
                count = parcel.readInt()
            )
        }

        /**
         * Builds typed arrays for the framework, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<OrderNum?> {
            return arrayOfNulls(size)
        }
    }
}
