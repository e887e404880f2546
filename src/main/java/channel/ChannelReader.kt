package channel

import android.content.Context
import java.util.zip.ZipFile

/**
 * Reads the channel the APK was packed for: an empty entry "META-INF/channel_<name>" in the APK. Blank when the
 * APK has none (or cannot be read).
 */
object ChannelReader {
    fun getChannel(context: Context): String = try {
        ZipFile(context.applicationInfo.sourceDir).use { apk ->
            apk.entries().asSequence().map { it.name }.firstOrNull { it.startsWith("META-INF/channel_") }
                ?.substringAfter("META-INF/channel_") ?: ""
        }
    } catch (e: Exception) {
        ""
    }
}
