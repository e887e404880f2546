/*
 * Builds a one-line message for a failed file operation; for example, a.txt, b.txt and "exists"
 * give "a.txt -> b.txt: exists", and a null target or reason drops its part.
 */
package app.io

import java.io.File

object FileExceptionMessages {
    fun describeFileOperation(file: File, target: File?, reason: String?): String =
        buildDescription(file, target, reason)

    private fun buildDescription(file: File, target: File?, reason: String?): String {
        val builder = StringBuilder()
        builder.append(file)
        if (target != null) {
            builder.append(" -> $target")
        }
        if (reason != null) {
            builder.append(": $reason")
        }
        return builder.toString()
    }
}
