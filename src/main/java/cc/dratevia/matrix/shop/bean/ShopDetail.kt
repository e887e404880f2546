/*
 * Pairs a shop with its goods list from one JSON response; both fields are nullable and default to
 * null.
 */
package cc.dratevia.matrix.shop.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import cc.dratevia.matrix.goods.bean.Goods
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ShopDetail(
    @SerializedName("shop_info") val shop: Shop? = null,
    @SerializedName("goods_list") val goodsList: ArrayList<Goods>? = null
) : Parcelable
