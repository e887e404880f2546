/*
 * Reads the app mode integer from the settings store, defaulting to 0 when it is unset.
 */
package app.storage

import cc.dratevia.base.cache.ProjectStorage

object ModeCache {
    val instance: ModeCache get() = this

    /**
     * App模式缓存
     */
    val mode: Int
        get() = ProjectStorage.settingsStore.decodeInt("mode", 0)
}
