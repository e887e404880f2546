/*
 * Describes a partner entry whose fields Gson fills from the JSON names in SerializedName, and
 * which can be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a pair: six strings are written and read back in the same fixed
 * order, so the two must change together.
 */
package cc.dratevia.matrix.partner.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 合作方实体类
 *
 * @param miniProgramOriginalId 小程序原始ID
 * @param desc 描述
 * @param name 名称
 * @param path 页面地址
 */
@SuppressLint("ParcelCreator")
open class Partner(
    @SerializedName("g_id")
    val miniProgramOriginalId: String = "",
    @SerializedName("desc")
    private val desc: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("page_url")
    val pageUrl: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, because createFromParcel passes the strings it reads
     * to the constructor by position; reordering either side would put values in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(miniProgramOriginalId)
        dest.writeString(desc)
        dest.writeString(name)
        dest.writeString(path)
        dest.writeString(icon)
        dest.writeString(pageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Partner> {
        /**
         * Each readString is asserted non-null, so a parcel that holds a null string here throws
         * NullPointerException instead of producing a Partner.
         */
        override fun createFromParcel(parcel: Parcel): Partner {
            return Partner(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }
}
