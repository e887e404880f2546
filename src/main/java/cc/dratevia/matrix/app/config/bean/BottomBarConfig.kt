/*
 * Describes one bottom bar tab, with an enabled flag read from is_enable and a type number, and
 * parcels it as two ints.
 */
package cc.dratevia.matrix.app.config.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("ParcelCreator")
data class BottomBarConfig(
    @SerializedName("is_enable")
    var isEnable: Boolean = false,
    var type: Int=0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero value back as
        // true; reads must follow this write order, isEnable and then type.
        dest.writeInt(if (isEnable) 1 else 0)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BottomBarConfig> {
            override fun createFromParcel(source: Parcel): BottomBarConfig {
                return BottomBarConfig(
                    source.readInt() != 0,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<BottomBarConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
