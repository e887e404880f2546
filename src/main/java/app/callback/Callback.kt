package app.callback

/**
 * Hands one value to the caller's code, such as a config to adjust before it is used.
 */
fun interface Callback<T> {
    fun call(t: T)
}
