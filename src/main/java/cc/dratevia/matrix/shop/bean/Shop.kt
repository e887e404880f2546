/*
 * Holds one shop parsed from JSON by its Gson keys (pic comes from "logo", showNumOfSold from
 * "saled_num") and can be passed between Android components as a Parcelable.
 */
package cc.dratevia.matrix.shop.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Shop(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("logo") val pic: String = "",
    @SerializedName("saled_num") val showNumOfSold: Long = 0,
    @SerializedName("service_link") val serviceLink: String = "",
    @SerializedName("corp_id") val corpId: String = "",
) : Parcelable
