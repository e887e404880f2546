/*
 * Stores one buyer entry of a goods detail, a nickname, an avatar and a message, and parcels the
 * three strings in that order.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that uses
 * these empty strings.
 */
@SuppressLint("ParcelCreator")
data class GoodsDetailPeople(
    val nickname: String = "",
    val avatar: String = "",
    val msg: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(nickname)
            writeString(avatar)
            writeString(msg)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsDetailPeople> {
        /**
         * The !! calls hold because writeToParcel never writes null for these non-null fields.
         */
        override fun createFromParcel(source: Parcel): GoodsDetailPeople =
            GoodsDetailPeople(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<GoodsDetailPeople?> = arrayOfNulls(size)
    }
}
