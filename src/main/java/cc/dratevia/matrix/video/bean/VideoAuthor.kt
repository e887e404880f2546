/*
 * Carries a video author's id, nickname and avatar, filled from JSON through the Gson field names
 * and passed between Android components as a Parcelable. writeToParcel and VideoAuthorCreator must
 * write and read the same fields in the same order.
 */
package cc.dratevia.matrix.video.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class VideoAuthor(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("avatar")
    val avatar: String = ""
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Field order here is the parcel format: createFromParcel reads id, nickname and avatar in
     * exactly this sequence, so reordering either side corrupts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(nickname)
        out.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAuthor> = VideoAuthorCreator()
    }

    class VideoAuthorCreator: Parcelable.Creator<VideoAuthor> {
        override fun createFromParcel(source: Parcel): VideoAuthor {
            val id = source.readLong()
            val nickname = source.readString()!!
            val avatar = source.readString()!!
            return VideoAuthor(id, nickname, avatar)
        }

        override fun newArray(size: Int) = arrayOfNulls<VideoAuthor>(size)
    }
}
