/*
 * Holds one banner's image address and link, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The two strings are written and read in the same order, img before
 * url, so the creator rebuilds an equal instance.
 */
package cc.dratevia.matrix.home.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class HomeBanner(
    @SerializedName(value = "img")
    val img: String = "",

    @SerializedName(value = "link")
    val url: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(url)
    }

    class BannerCreator : Parcelable.Creator<HomeBanner> {
        override fun createFromParcel(parcel: Parcel): HomeBanner {
            // The read order must match writeToParcel, because a Parcel stores no field names.
            return HomeBanner(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HomeBanner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBanner> = BannerCreator()
    }
}
