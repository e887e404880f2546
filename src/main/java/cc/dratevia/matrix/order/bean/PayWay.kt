package cc.dratevia.matrix.order.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import l4.c_2

/**
 * All parameters have defaults, so a no-argument constructor also exists.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PayWay(
    @c_2("type")
    private val type: Int = 0,

    @c_2("name")
    val name: String = "",
) : Parcelable {
}
