/*
 * Looks up the clipboard system service from a context, returning null when it is unavailable.
 */
package app.util

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

fun getClipboardManager(context: Context): ClipboardManager? =
    ContextCompat.getSystemService(
        context,
        ClipboardManager::class.java
    )
