/*
 * Parcelable bean that Gson fills from the "type" and "name" keys; type is private, so only name
 * can be read from outside.
 */
package cc.dratevia.matrix.order.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Parcelize
data class PayWay(
    @SerializedName("type")
    private val type: Int = 0,

    @SerializedName("name")
    val name: String = "",
) : Parcelable {
}
