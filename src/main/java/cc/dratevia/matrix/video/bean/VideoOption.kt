/*
 * Carries only a video's like count, with Gson mapping zan_num and a one-field Parcelable round
 * trip.
 */
package cc.dratevia.matrix.video.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class VideoOption(
    @SerializedName("zan_num")
    val likeNum: Long
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The like count is the whole parcel payload, so createFromParcel reads back a single long
        // and nothing more.
        out.writeLong(likeNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoOption> = VideoOptionCreator()
    }

    class VideoOptionCreator: Parcelable.Creator<VideoOption> {
        override fun createFromParcel(source: Parcel): VideoOption {
            val likeNum = source.readLong()
            return VideoOption(likeNum)
        }

        override fun newArray(size: Int) = arrayOfNulls<VideoOption>(size)

    }
}
