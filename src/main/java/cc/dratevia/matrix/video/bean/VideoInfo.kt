/*
 * Holds one video's playback, author and goods data, with like, follow and like-count fields
 * mutable so they can be changed in place. writeToParcel writes primitives and strings, encodes
 * booleans as ints, nests VideoAuthor inline behind a presence flag and writes Goods through
 * writeParcelable. VideoInfoCreator must mirror this order exactly.
 */
package cc.dratevia.matrix.video.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import cc.dratevia.matrix.goods.bean.Goods
import com.google.gson.annotations.SerializedName

/**
 * Video 基本信息
 */
@SuppressLint("ParcelCreator")
data class VideoInfo(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("is_zan")
    var isLiked: Boolean,
    @SerializedName("is_sub")
    var isFollow: Boolean,
    @SerializedName("zan_num")
    var likeNum: Long,
    @SerializedName("author")
    val videoAuthor: VideoAuthor?,
    @SerializedName("item_info")
    val goods: Goods?,
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(type)
        out.writeString(url)
        out.writeString(cover)
        out.writeString(desc)
        // Booleans travel as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(if (isLiked) 1 else 0)
        out.writeInt(if (isFollow) 1 else 0)
        out.writeLong(likeNum)
        // The author is written inline after a flag of 1, or as a lone 0 when absent, matching the
        // when branch in createFromParcel.
        videoAuthor?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeParcelable(goods, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = VideoInfoCreator()
    }

    class VideoInfoCreator: Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(source: Parcel): VideoInfo {
            val id = source.readLong()
            val type = source.readInt()
            // url and cover are declared non-null and are asserted here, while desc keeps its
            // nullable read.
            val url = source.readString()!!
            val cover = source.readString()!!
            val desc = source.readString()
            val isLiked = source.readInt() != 0
            val isFollow = source.readInt() != 0
            val likeNum = source.readLong()
            val author = when (source.readInt()) {
                0 -> null
                else -> VideoAuthor.CREATOR.createFromParcel(source)
            }
            val goods = source.readParcelable<Goods>(VideoInfo::class.java.classLoader)
            return VideoInfo(id, type, url, cover, desc,
                isLiked, isFollow, likeNum, author, goods)
        }

        override fun newArray(size: Int) = arrayOfNulls<VideoInfo>(size)
    }
}
