package cc.dratevia.matrix.events.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import cc.dratevia.matrix.goods.bean.Goods
import kotlinx.parcelize.Parcelize
import l4.c_2

@SuppressLint("ParcelCreator")
@Parcelize
data class EventsData(
    @c_2("goods_list")
    var goodsList: ArrayList<Goods>? = null
): Parcelable
