/*
 * Carries a nullable goods list, filled by Gson from the JSON key "goods_list" and passed between
 * Android components as a Parcelable.
 */
package cc.dratevia.matrix.events.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import cc.dratevia.matrix.goods.bean.Goods
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the CREATOR, so the lint warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class EventsData(
    @SerializedName("goods_list")
    var goodsList: ArrayList<Goods>? = null
): Parcelable
