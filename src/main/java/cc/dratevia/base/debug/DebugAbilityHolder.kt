/*
 * Holds one optional DebugLogger for the whole process and forwards log messages to it, dropping
 * them until one is set.
 */
package cc.dratevia.base.debug

object DebugAbilityHolder {

    private var debugAbility: DebugLogger? = null

    fun setDebugAbility(debugAbility: DebugLogger) {
        DebugAbilityHolder.debugAbility = debugAbility
    }

    fun log(message: String) {
        debugAbility?.write(message)
    }
}
