/*
 * Four-argument functional interface that Kotlin lambdas convert to.
 */
package app.function

fun interface ParamFunction4<P1, P2, P3, P4, out R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
