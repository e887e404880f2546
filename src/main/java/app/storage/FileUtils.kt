/*
 * Deletes files or directory trees, sums folder sizes and formats byte counts in 1024-based units.
 * Deletion is depth-first, so each directory is already empty when its own delete runs. It stops
 * at the first failure, and entries removed before that point stay deleted.
 */
package app.storage

import java.io.File
import java.math.BigDecimal

/**
 * 删除文件
 *
 * @param file 文件
 * @return 成功失败
 */
fun delete(file: File): Boolean {
    // 如果是目录则递归删除。
    return deleteRecursive(file)
}

/**
 * Returns false without deleting anything further when list() returns null, for example for an
 * unreadable directory.
 */
private fun deleteRecursive(file: File): Boolean {
    // 判断file是否为目录
    if (file.isDirectory) {
        // 获取目录下所有文件。
        for (childFile in file.list() ?: return false) {
            // 递归删除。
            if (!deleteRecursive(File(file, childFile))) {
                // Stops at the first child that cannot be removed, so siblings listed after it
                // stay in place.
                return false
            }
        }
    }
    // 判断file是否为文件，是则删除。
    // 或者判断目录是否为空(该目录下的下级目录被递归删除后为空)，是则删除。
    return file.delete()
}

/**
 * 取得文件夹大小
 *
 * @param f 文件夹
 * @return 文件夹大小
 */
fun getFolderSize(f: File?): Long {
    var size: Long = 0
    if (f != null) {
        try {
            // listFiles returns null for a plain file, and the resulting exception is caught. So a
            // file passed in directly yields 0, not its length, and an error in the middle of the
            // loop returns the partial sum.
            val flist = f.listFiles()
            for (i in flist.indices) {
                if (flist[i].isDirectory) {
                    size = size + getFolderSize(flist[i])
                } else {
                    size = size + flist[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return size
}

//格式化文件大小
fun formatFileSize(fileS: Double): String {//使用1024换算
    var fileSizeString = ""
    // Thresholds step by 1024. For example, 1536.0 gives 1536 / 1024 = 1.5, shown as "1.50KB".
    // Values below 1024 print the raw double, for example "512.0Byte".
    fileSizeString = if (fileS < 1024) {
        fileS.toString() + "Byte"
    } else if (fileS < 1048576) {
        BigDecimal((fileS / 1024).toDouble().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
    } else if (fileS < 1073741824) {
        BigDecimal((fileS / 1048576).toDouble().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
    } else if (fileS < 1099511627776L) {
        BigDecimal((fileS / 1073741824).toDouble().toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
    } else {
        BigDecimal((fileS / 1099511627776L).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }
    return fileSizeString
}
