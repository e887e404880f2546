/*
 * Helpers take the last segment of a file or path and strip its final extension. Null or blank
 * input gives null.
 */
package app.util

import java.io.File

fun getFileName(file: File?): String? {
    if (file == null) return null
    return file.name.substring(file.name.lastIndexOf(File.separator) + 1)
}

fun getFileNameFromPath(string: String?): String? =
    if (string.isNullOrBlank()) null else string.substring(string.lastIndexOf(File.separator) + 1)

fun getFileBaseName(string: String?): String? {
    if (string.isNullOrBlank()) return null
    if (!string.contains(".")) return string

    val fn: String = getFileNameFromPath(string) ?: return null
    // A dot only in a directory name, as in "v1.2/readme", returns the whole input path unchanged.
    if (!fn.contains(".")) return string

    // For "dir/a.tar.gz", fn is "a.tar.gz" and is cut at its last dot to "a.tar"; for ".rc" the
    // dot is at index 0, so the result is empty.
    return if (string.isNotBlank()) fn.substring(
        0, if (fn.lastIndexOf(".") > 0) fn.lastIndexOf(".") else 0
    )
    else string.substring(string.lastIndexOf(".") + 1)
}
