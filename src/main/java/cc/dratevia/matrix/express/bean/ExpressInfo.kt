/*
 * Holds a carrier's name and code, the latest status with its description, and the list of
 * tracking entries, and moves them through a Parcel. The layout is: name, code, status int,
 * description, then a 1/0 flag, and when the flag is 1, the item count followed by each
 * ExpressInfoItem. ExpressDetail writes its own fields after this layout and reads this prefix
 * back by hand, so the two classes must stay in step.
 */
package cc.dratevia.matrix.express.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 快递信息
 */
@SuppressLint("ParcelCreator")
open class ExpressInfo constructor(
    // 快递(物流)公司名称
    @SerializedName("express_name")
    val expressName: String = "",

    // 快递(物流)公司code
    @SerializedName("express_code")
    val expressCode: String = "",

    // 最后一个状态
    @SerializedName("latest_status")
    private val latestStatus: Int = 0,

    // 最后一个描述
    @SerializedName("latest_status_desc")
    private val latestStatusDesc: String = "",

    // 快递(物流)信息列表
    @SerializedName("content")
    val list: ArrayList<ExpressInfoItem> ? = null

) : Parcelable {
    /**
     * Returns 0 because none of the written values contain file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 快递(物流)公司名称
            parcel.writeString(expressName)

            // 快递(物流)公司code
            parcel.writeString(expressCode)

            // 最后一个状态
            parcel.writeInt(latestStatus)

            // 最后一个描述
            parcel.writeString(latestStatusDesc)

            // 快递(物流)信息列表
            list?.run {
                parcel.writeInt(1)
                // The size is written before the items so the reader knows how many
                // ExpressInfoItem records to decode. A null list writes only the 0 flag, while an
                // empty list writes 1 and a size of 0, so the two cases stay distinct after
                // reading.
                parcel.writeInt(this.size)
                forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: run {
                parcel.writeInt(0)
            }
    }

    class ParcelCreator : Parcelable.Creator<ExpressInfo> {
        override fun createFromParcel(parcel: Parcel): ExpressInfo {
            return ExpressInfo(
                // 快递(物流)公司名称
                parcel.readString()!!,
                // 快递(物流)公司code
                parcel.readString()!!,
                // 最后一个状态
                parcel.readInt(),
                // 最后一个描述
                parcel.readString()!!,
                // 快递(物流)信息列表
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { len ->
                        ArrayList<ExpressInfoItem>(len).also {
                            repeat(len) { _ ->
                                it.add(ExpressInfoItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<ExpressInfo ?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressInfo> = ParcelCreator()
    }
}
