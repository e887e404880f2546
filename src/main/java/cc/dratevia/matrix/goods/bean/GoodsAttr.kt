/*
 * Pairs an attribute name with an optional list of string values, parcels both, and compares by
 * value so that equal attributes match in sets and maps.
 */
package cc.dratevia.matrix.goods.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class GoodsAttr(
    val name: String,
    val value: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so null and empty lists stay distinct.
        dest.writeStringList(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoodsAttr) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null list contributes 0, so an attribute with no values hashes to 31 times its name's
        // hash.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GoodsAttr(name=$name, value=$value)"
    }

    class GoodsAttrCreator : Parcelable.Creator<GoodsAttr> {
        override fun createFromParcel(parcel: Parcel): GoodsAttr {
            return GoodsAttr(parcel.readString()!!, parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<GoodsAttr?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsAttr> = GoodsAttrCreator()
    }
}
