/*
 * Holds a person's name, phone and province, city and town parts with their ids, mapping JSON keys
 * through Gson SerializedName. It writes itself to a Parcel by hand, and CREATOR.createFromParcel
 * must read the values back in exactly the order writeToParcel wrote them.
 */
package cc.dratevia.matrix.address.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Address(
    val id: Long? = null,
    var name: String = "",
    var phone: String = "",
    @SerializedName("province_name")
    var provinceName: String = "",
    @SerializedName("province_id")
    var provinceId: String = "",
    @SerializedName("city_name")
    var cityName: String = "",
    @SerializedName("city_id")
    var cityId: String = "",
    @SerializedName("town_name")
    var townName: String = "",
    @SerializedName("town_id")
    var townId: String = "",
    @SerializedName("address")
    var street: String = "",
    @SerializedName("full_address")
    val fullAddress: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable id is preceded by a flag: a null id writes only 0, and a set id writes 1
        // followed by the long. The reader checks this flag before it reads a long.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // The strings follow the constructor parameter order because createFromParcel reads them
        // by position, so adding or moving a field means changing both sides.
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(provinceName)
        parcel.writeString(provinceId)
        parcel.writeString(cityName)
        parcel.writeString(cityId)
        parcel.writeString(townName)
        parcel.writeString(townId)
        parcel.writeString(street)
        parcel.writeString(fullAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All six text parts must contain non-whitespace text. The ids and fullAddress are not
     * checked, and a street of "  " makes the result false.
     */
    fun isComplete(): Boolean {
        return !name.isBlank() && !phone.isBlank() && !provinceName.isBlank() && !cityName.isBlank() &&
                !townName.isBlank() && !street.isBlank()
    }

    /**
     * Naming the companion CREATOR is what lets Android find the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Each readString()!! throws if a null string is read. The writer only writes the
            // non-null properties.
            return Address(
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
