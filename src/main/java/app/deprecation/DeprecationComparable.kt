/*
 * Orders items by deprecation level and uses stability only to break level ties.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationComparable : Comparable<DeprecationComparable> {
    abstract fun isStable(): Boolean
    abstract fun getLevel(): DeprecationLevelValue

    /**
     * Example: with equal levels, an unstable receiver against a stable other returns 1; every
     * other case returns the level comparison unchanged.
     */
    override fun compareTo(other: DeprecationComparable): Int {
        val level = getLevel().compareTo(other.getLevel())
        if (level == 0 && !isStable() && other.isStable())
            return 1
        return level
    }
}
