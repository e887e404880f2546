/*
 * Describes one SKU with an id, a price, a red-packet amount and an attribute key. Gson maps the
 * JSON names red_packet and attr_k onto the fields. The parcel layout is long, float, float,
 * string, and SkuCreator reads those types in the same sequence.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Sku(
    val id:Long = 0,
    val price:Float = 0F,
    @SerializedName("red_packet")
    val revokeRedPacket : Float = 0F,
    @SerializedName("attr_k")
    val key: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeFloat(price)
        out.writeFloat(revokeRedPacket)
        out.writeString(key)
    }

    class SkuCreator : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            // The arguments are positional, so they follow the constructor order id, price,
            // revokeRedPacket, key. This matches the write order.
            return Sku(parcel.readLong(), parcel.readFloat(), parcel.readFloat(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Sku?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = SkuCreator()
    }
}
