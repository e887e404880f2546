/*
 * Holds a service promise whose name, desc and icon are all private, so outside code reaches them
 * only through the data-class methods and the parcel. writeToParcel writes the strings as name,
 * desc, icon, and ServicePromiseCreator reads them back in that order.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ServicePromise(
    private val name: String="",
    private val desc:String="",
    private val icon:String=""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(desc)
        out.writeString(icon);
    }

    class ServicePromiseCreator : Parcelable.Creator<ServicePromise> {
        override fun createFromParcel(parcel: Parcel): ServicePromise {
            // The !! on each readString requires all three strings to be present in the parcel.
            return ServicePromise(name = parcel.readString()!!, desc = parcel.readString()!!, icon = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServicePromise?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ServicePromiseCreator()
    }
}
