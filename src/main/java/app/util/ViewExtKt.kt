/*
 * View and string extensions convert dp to pixels and parse HTML, alongside parameterless
 * functions that return fixed booleans.
 */
package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View

fun View.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
    // 28.
    return (dp * scale + 0.5f).toInt()
}

fun Any?.runIfEnabled(feature: () -> Unit) {
    // The feature runs only when isLegacyDevice() is true; the receiver is not read.
    if (isLegacyDevice()) {
        feature()
    }
}

/**
 * Below API 24 the one-argument overload is called and the flags are ignored.
 */
fun String.fromHtml(flags: Int = Html.FROM_HTML_MODE_LEGACY): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, flags) else Html.fromHtml(this)

fun isLegacyDevice(): Boolean = false

fun isTestMode(): Boolean = false

fun isSupported(): Boolean = true

fun isRestricted(): Boolean = false

fun isEnabledByDefault(): Boolean = true
