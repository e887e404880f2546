package cc.dratevia.base.util

/**
 * The debug hook the main and web screens install before they are created, off unless a debug
 * build turns it on; it logs the object it was installed on under the given tag.
 */
object HookDebug {
    var enabled = false

    fun hook(tag: String, target: Any) {
        AppLogger.d(tag, "hook ${target.javaClass.name}")
    }
}
