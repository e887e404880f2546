/*
 * Single-method sink that DebugAbilityHolder forwards each logged message to.
 */
package cc.dratevia.base.debug

interface DebugLogger {

    fun write(message: String)
}
