package cc.dratevia.base.util

import java.io.File

/**
 * 文件包装类
 */
internal class FileHolder(var file: File? = null)
