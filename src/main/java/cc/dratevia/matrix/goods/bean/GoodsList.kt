/*
 * Wraps a nullable list of Goods and parcels it as a 0/1 flag, then the size, then each element
 * through writeParcelable. Each element's concrete class is recorded, so subclasses such as
 * GoodsDetail come back as their own type.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class GoodsList(
    @SerializedName("list")
    val list: ArrayList<Goods>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is a lone 0, an empty list is 1 then 0, and three items are 1, 3 and three
        // class-tagged records.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                parcel.writeParcelable(item, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GoodsList> {
        override fun createFromParcel(source: Parcel): GoodsList =
            GoodsList(
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    ArrayList<Goods>(size).apply {
                        repeat(size) {
                            // GoodsList's class loader resolves the element classes, and !! throws
                            // if an element was written as null.
                            add(source.readParcelable<Goods>(GoodsList::class.java.classLoader)!!)
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<GoodsList?> = arrayOfNulls(size)
    }
}
