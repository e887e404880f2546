/*
 * Serializes any value, null included, to JSON with a new default Gson.
 */
package app.util

import com.google.gson.Gson

fun anyToJson(any: Any?): String {
    return Gson().toJson(any)
}
