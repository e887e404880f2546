package cc.dratevia.matrix.order.bean

import android.annotation.SuppressLint
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import l4.c_2

/**
 * Both fields have defaults, so a no-argument constructor also exists.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SkuAttr(
    @c_2("name")
    private val name: String = "",

    @c_2("value")
    val value: String = "",
) : Parcelable
