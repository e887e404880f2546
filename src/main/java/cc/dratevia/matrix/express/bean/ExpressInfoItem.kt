/*
 * One tracking entry holding time, content and status. It is parcelled as three strings in that
 * order and compared by value over all three fields.
 */
package cc.dratevia.matrix.express.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 物流信息
 */
@SuppressLint("ParcelCreator")
class ExpressInfoItem constructor(
    // 时间
    @SerializedName("time")
    val time: String = "",

    // 描述内容
    @SerializedName("content")
    val content: String = "",

    // 状态
    @SerializedName("status")
    private val status: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality includes status even though it is private, so two entries with the same time and
     * content but a different status are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpressInfoItem) return false
        if (time != other.time) return false
        if (content != other.content) return false
        if (status != other.status) return false
        return true
    }
    override fun hashCode(): Int {
        // Combines the three field hashes with the usual multiply-by-31 scheme, so items that are
        // equal by equals always hash alike.
        var result = time.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpressInfoItem(time=$time, content=$content, status=$status)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 时间
        parcel.writeString(time)
        // 描述内容
        parcel.writeString(content)
        // 状态
        parcel.writeString(status)
    }
    class ParcelCreator : Parcelable.Creator<ExpressInfoItem> {
        /**
         * Reads the three strings in write order. The !! asserts non-null, which holds for values
         * written by writeToParcel because the fields are non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): ExpressInfoItem {
            return ExpressInfoItem(
                // 时间
                parcel.readString()!!,
                // 描述内容
                parcel.readString()!!,
                // 状态
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ExpressInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpressInfoItem> = ParcelCreator()
    }
}
