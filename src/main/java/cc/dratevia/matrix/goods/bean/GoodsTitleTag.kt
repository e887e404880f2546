/*
 * Holds a title tag, a private name and an integer type, as a Parcelable. The name is written as a
 * string and then the type as an int. GoodsTitleTagCreator reads a string and then an int, so the
 * two methods must change together.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GoodsTitleTag(
    private val name: String = "",
    val type: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(type)
    }

    class GoodsTitleTagCreator : Parcelable.Creator<GoodsTitleTag> {
        override fun createFromParcel(parcel: Parcel): GoodsTitleTag {
            // 保持 parcelable 字段顺序
            return GoodsTitleTag(
                    name = parcel.readString()!!,
                    type = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodsTitleTag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = GoodsTitleTagCreator()
    }
}
