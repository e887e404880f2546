/*
 * Splits a file name at its last dot, so "a.tar.gz" gives extension "gz" and base name "a.tar".
 */
package app.io

import java.io.File

object FileNameUtils : BaseFileUtils() {
    fun getExtension(file: File): String {
        return file.name.substringAfterLast('.', "")
    }


    /**
     * A name without a dot is returned whole, while getExtension returns "".
     */
    fun getBaseName(file: File): String {
        return file.name.substringBeforeLast(".")
    }

}
