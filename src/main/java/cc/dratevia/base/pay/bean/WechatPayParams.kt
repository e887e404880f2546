/*
 * Carries WeChat Pay order parameters. Gson fills them from snake_case JSON keys, for example
 * prepay_id into prepayId, and every field defaults to an empty string. The same six strings go
 * through a Parcel in a fixed order so the object can travel between components.
 */
package cc.dratevia.base.pay.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class WechatPayParams(
    @SerializedName("timestamp")
    val timeStamp: String = "",
    @SerializedName("nonce_str")
    val nonceStr: String = "",
    @SerializedName("package")
    val packageValue: String = "",
    @SerializedName("partner_id")
    val partnerId: String = "",
    @SerializedName("prepay_id")
    val prepayId: String = "",
    @SerializedName("pay_sign")
    val sign: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, or the fields would be
     * read back into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timeStamp)
        out.writeString(nonceStr)
        out.writeString(packageValue)
        out.writeString(partnerId)
        out.writeString(prepayId)
        out.writeString(sign)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WechatPayParams> = object : Parcelable.Creator<WechatPayParams> {
            // Reads the six strings in write order. The !! throws if a null string is read, but
            // writeToParcel only writes non-null properties, so a round trip works.
            override fun createFromParcel(parcel: Parcel): WechatPayParams {
                return WechatPayParams(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
                )
            }

            // Returns an array of nulls, to be filled by the caller.
            override fun newArray(size: Int): Array<WechatPayParams?> {
                return arrayOfNulls<WechatPayParams>(size)
            }
        }
    }
}
