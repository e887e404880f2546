/*
 * Holds the bottom bar tab list that Gson reads from the index_tab key, and passes it between
 * Android components as a Parcelable. writeToParcel and CREATOR must agree on one layout: a
 * presence flag, then, only when the list is present, its count and each BottomBarConfig's fields
 * in order.
 */
package cc.dratevia.matrix.app.config.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("ParcelCreator")
data class AppConfig(
    @SerializedName("index_tab")
    var bottomBarConfigs: ArrayList<BottomBarConfig>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 将列表标志写入 Parcel
        dest.writeInt(if (bottomBarConfigs != null) 1 else 0)

        // 写入列表大小（如果存在）
        bottomBarConfigs?.let {
            // The count tells createFromParcel how many items to read; with two tabs the parcel
            // holds 1, 2, then each tab's two ints.
            dest.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppConfig> {
            override fun createFromParcel(source: Parcel): AppConfig {
                // 读取列表标志
                val hasBottomBarConfigs = source.readInt() != 0
                // 如果有数据则读取列表
                val bottomBarConfigs = if (hasBottomBarConfigs) {
                    val size = source.readInt()
                    ArrayList<BottomBarConfig>(size).apply {
                        repeat(size) {
                            add(BottomBarConfig.CREATOR.createFromParcel(source))
                        }
                    }
                } else {
                    // A flag of 0 restores null rather than an empty list, so the two cases stay
                    // distinct after a round trip.
                    null
                }
                return AppConfig(bottomBarConfigs)
            }

            override fun newArray(size: Int): Array<AppConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
