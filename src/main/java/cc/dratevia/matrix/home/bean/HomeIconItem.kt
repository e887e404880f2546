/*
 * Holds one entry of the icon section: a picture address, a price and a goods id, filled by Gson
 * and written to a Parcel by hand. The fields are written as a string, a float and a long, and
 * read back in that same order.
 */
package cc.dratevia.matrix.home.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HomeIconItem(
    @SerializedName(value = "pic")
    val img: String = "",

    @SerializedName(value = "price")
    val price: Float = 0F,

    @SerializedName(value = "goods_id")
    val goodsId: Long = 0,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeFloat(price)
        dest.writeLong(goodsId)
    }

    class IconItemCreator : Parcelable.Creator<HomeIconItem> {
        override fun createFromParcel(parcel: Parcel): HomeIconItem {
            // HomeIcons.IconsCreator calls this directly for its list entries, so no class header
            // comes before the string.
            return HomeIconItem(parcel.readString()!!, parcel.readFloat(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<HomeIconItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeIconItem> = IconItemCreator()
    }
}
