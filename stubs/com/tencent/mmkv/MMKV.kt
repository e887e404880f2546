// Stand-in for MMKV (com.tencent:mmkv), whose native library does not load on the JVM: the members the app
// calls, under MMKV's names. Each store id keeps its values in the properties file <rootDir>/<id>.properties.
package com.tencent.mmkv

import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private var values: Properties? = null

    private fun values(): Properties = values ?: Properties().also { p ->
        if (file.exists()) file.inputStream().use { p.load(it) }
        values = p
    }

    private fun put(key: String, value: String?): Boolean = synchronized(this) {
        val p = values()
        if (value == null) p.remove(key) else p.setProperty(key, value)
        file.parentFile?.mkdirs()
        file.outputStream().use { p.store(it, null) }
        true
    }

    fun encode(key: String, value: String?): Boolean = put(key, value)
    fun encode(key: String, value: Int): Boolean = put(key, value.toString())
    fun encode(key: String, value: Long): Boolean = put(key, value.toString())
    fun encode(key: String, value: Boolean): Boolean = put(key, value.toString())

    fun decodeString(key: String, defaultValue: String? = null): String? =
        synchronized(this) { values().getProperty(key) } ?: defaultValue

    fun decodeInt(key: String, defaultValue: Int = 0): Int = decodeString(key)?.toIntOrNull() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = decodeString(key)?.toLongOrNull() ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        decodeString(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun remove(key: String): MMKV = apply { put(key, null) }

    fun clearAll() = synchronized(this) {
        values = Properties()
        file.delete()
        Unit
    }

    /** Drops the values held in memory; the next read loads them from the file again. */
    fun clearMemoryCache() = synchronized(this) { values = null }

    companion object {
        const val SINGLE_PROCESS_MODE = 1
        const val MULTI_PROCESS_MODE = 2
        private var rootDir: String? = null
        private val stores = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(rootDir: String): String {
            File(rootDir).mkdirs()
            this.rootDir = rootDir
            return rootDir
        }

        /** One instance per file, so every process mode shares it here (there is one process). */
        @JvmStatic
        fun mmkvWithID(mmapID: String, mode: Int = SINGLE_PROCESS_MODE): MMKV {
            val root = checkNotNull(rootDir) { "You should Call MMKV.initialize() first." }
            val file = File(root, "$mmapID.properties")
            return synchronized(stores) { stores.getOrPut(file.path) { MMKV(file) } }
        }
    }
}
