/*
 * Ten type parameters, but no invoke, so lambdas can't implement it.
 */
package app.function

interface ParamFunction9<P1, P2, P3, P4, P5, P6, P7, P8, P9, out R> : Function<R>
