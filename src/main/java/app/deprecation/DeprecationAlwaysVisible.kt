/*
 * Subclasses always report stable, so their own compareTo returns the level comparison alone.
 */
package app.deprecation

abstract class DeprecationAlwaysVisible : DeprecationComparable() {
    override fun isStable(): Boolean = true
}
