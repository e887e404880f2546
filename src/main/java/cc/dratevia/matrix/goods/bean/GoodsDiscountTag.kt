/*
 * Pairs a tag name with an integer type, defaulting to an empty name and type 1, and parcels them
 * as a string then an int.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoodsDiscountTag(
    val name: String = "",
    val type: Int = 1
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<GoodsDiscountTag> {
        /**
         * The name is read with !!, which holds because writeToParcel always writes the non-null
         * name.
         */
        override fun createFromParcel(source: Parcel): GoodsDiscountTag =
            GoodsDiscountTag(source.readString()!!, source.readInt())

        override fun newArray(size: Int): Array<GoodsDiscountTag?> = arrayOfNulls(size)
    }
}
