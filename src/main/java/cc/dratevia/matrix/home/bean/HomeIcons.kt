/*
 * Describes the icon section: a name, a description, an icon and a link, plus an optional list of
 * HomeIconItem entries. It is written to a Parcel as four strings, then a flag of 0 for a null
 * list, or 1 followed by a count and each item's own fields. IconsCreator reads in the same order
 * and builds each item with HomeIconItem.CREATOR.
 */
package cc.dratevia.matrix.home.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HomeIcons(
    @SerializedName(value = "name")
    val name: String = "",

    @SerializedName(value = "desc")
    val desc: String = "",

    @SerializedName(value = "icon")
    val icon: String = "",

    @SerializedName(value = "url")
    val url: String = "",

    @SerializedName(value = "list")
    val list: ArrayList<HomeIconItem>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(desc)
        dest.writeString(icon)
        dest.writeString(url)

        // Null and empty lists stay distinct: null writes only 0, while empty writes 1 and a count
        // of 0.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }

    class IconsCreator : Parcelable.Creator<HomeIcons> {
        override fun createFromParcel(parcel: Parcel): HomeIcons {
            var list: ArrayList<HomeIconItem>? = null

            // All four strings are read before the list flag, matching the write order; changing
            // only one side would shift every later read.
            val name = parcel.readString()
            val desc = parcel.readString()
            val icon = parcel.readString()
            val url = parcel.readString()

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()

                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(HomeIconItem.CREATOR.createFromParcel(parcel))
                }
            }
            return HomeIcons(
                name!!, desc!!, icon!!, url!!, list
            )
        }

        override fun newArray(size: Int): Array<HomeIcons?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeIcons> = IconsCreator()
    }
}
