/*
 * Wraps a list of VideoInfo and an optional Partner so a page of videos can travel through a
 * Parcel. writeToParcel emits a presence flag, the list length and each item inline, then the
 * Partner. VideoDataCreator reads them back in that same order.
 */
package cc.dratevia.matrix.video.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import cc.dratevia.matrix.partner.bean.Partner
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class VideoData(
    @SerializedName("list")
    val videoList: ArrayList<VideoInfo>? = null,
    @SerializedName("share_info")
    val partner: Partner? = null
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        val list = videoList
        // A leading 0 marks a null list, so null and an empty list stay distinct: an empty list
        // writes 1 and then a size of 0.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            list.forEach {
                // Items are written inline with no type tag, so the reader must rebuild each one
                // by calling VideoInfo.CREATOR directly, once per counted item.
                it.writeToParcel(out, flags)
            }
        }
        out.writeParcelable(partner, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoData> = VideoDataCreator()
    }

    class VideoDataCreator: Parcelable.Creator<VideoData> {
        override fun createFromParcel(source: Parcel): VideoData {
            val list = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<VideoInfo>(size).apply {
                    for (i in 0 until size) {
                        add(VideoInfo.CREATOR.createFromParcel(source))
                    }
                }
            }
            val partner = source.readParcelable<Partner>(VideoData::class.java.classLoader)
            return VideoData(list, partner)
        }

        override fun newArray(size: Int) = arrayOfNulls<VideoData>(size)
    }
}
