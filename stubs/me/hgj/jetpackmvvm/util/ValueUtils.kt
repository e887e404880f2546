// Stand-in for the JetpackMvvm fork (not served): its value conversions (util): any value, a query parameter
// or a stored string to Boolean, Float, Int, a colour or display text, with a fallback when it does not parse.
package me.hgj.jetpackmvvm.util

import android.graphics.Color

object ValueUtils {
    fun toBoolean(value: Any?): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> toBoolean(value, false)
        else -> false
    }

    fun toBoolean(value: String?, default: Boolean): Boolean = when (value?.trim()?.lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> default
    }

    fun toFloat(value: Any?): Float = when (value) {
        is Number -> value.toFloat()
        is String -> value.trim().toFloatOrNull() ?: 0f
        else -> 0f
    }

    fun toInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /** "#RRGGBB", "#AARRGGBB" or the same without "#"; anything else gives [default]. */
    fun toColor(value: String?, default: Int): Int = try {
        if (value.isNullOrBlank()) default else Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: IllegalArgumentException) {
        default
    }

    fun toString(value: Any?): String = value?.toString() ?: ""
}

fun toString(value: Any?): String = ValueUtils.toString(value)
