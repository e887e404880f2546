/*
 * Carries a goods promise entry (name, title, icon) that Gson fills from JSON through the
 * serialized names and that can travel in a Parcel. writeToParcel writes the three strings in the
 * order name, title, icon, and GoodsPromiseCreator reads them back in that same order.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class GoodsPromise(
    @SerializedName("name")
    val name: String="",
    @SerializedName("title")
    val title:String="",
    @SerializedName("icon")
    private val icon:String=""
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name);
        out.writeString(title)
        out.writeString(icon)
    }

    class GoodsPromiseCreator : Parcelable.Creator<GoodsPromise> {
        override fun createFromParcel(parcel: Parcel): GoodsPromise {
            // Each read must follow the write order, and the !! requires every string to be
            // present in the parcel.
            return GoodsPromise(name = parcel.readString()!!, title = parcel.readString()!!, icon = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodsPromise?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = GoodsPromiseCreator()
    }
}
