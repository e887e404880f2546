/*
 * Describes one detail image by a source string and an integer width and height, parceled as a
 * string followed by two ints.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults, an empty src and a 0 by 0 size, also give Kotlin a no-argument constructor.
 */
@SuppressLint("ParcelCreator")
data class GoodsDetailPic(
    val src: String = "",
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(src)
            writeInt(width)
            writeInt(height)
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsDetailPic> {
        /**
         * Width is read before height, matching the write order; swapping them would silently
         * transpose the size.
         */
        override fun createFromParcel(source: Parcel): GoodsDetailPic =
            GoodsDetailPic(
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )

        override fun newArray(size: Int): Array<GoodsDetailPic?> = arrayOfNulls(size)
    }
}
