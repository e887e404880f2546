/*
 * Immutable holder of four integer edge offsets, each defaulting to zero.
 */
package cc.dratevia.base.widget

class Insets(
    val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0
)
