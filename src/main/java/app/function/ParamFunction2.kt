/*
 * Two-argument functional interface that Kotlin lambdas convert to.
 */
package app.function

fun interface ParamFunction2<P1, P2, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
