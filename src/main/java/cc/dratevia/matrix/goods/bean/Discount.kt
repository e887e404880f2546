/*
 * Holds one discount record that Gson fills from JSON keys and that is passed between Android
 * components as a Parcelable, written field by field and rebuilt by DiscountCreator in the same
 * order.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class Discount(
    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("value")
    var value: Float = 0F
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, type, name, value is the wire format, and createFromParcel reads in
     * exactly this order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeFloat(value)
    }

    class DiscountCreator : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            return Discount(parcel.readLong(), parcel.readInt(), parcel.readString()!!, parcel.readFloat())
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = DiscountCreator()
    }
}
