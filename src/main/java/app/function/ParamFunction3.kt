/*
 * Three-argument functional interface that Kotlin lambdas convert to.
 */
package app.function

fun interface ParamFunction3<P1, P2, P3, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
