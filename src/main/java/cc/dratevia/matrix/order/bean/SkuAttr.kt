/*
 * Parcelable bean that Gson fills from the "name" and "value" keys; name is private, so callers
 * can read only value.
 */
package cc.dratevia.matrix.order.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Parcelize
data class SkuAttr(
    @SerializedName("name")
    private val name: String = "",

    @SerializedName("value")
    val value: String = "",
) : Parcelable
