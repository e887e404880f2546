/*
 * Keeps one shared instance of an anonymous a_2.a_3 subclass whose generic argument is
 * DeprecationAlwaysVisible.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.a_2

object DeprecationTypeToken {
    private val typeToken: a_2.a_3<DeprecationAlwaysVisible> =
        object : a_2.a_3<DeprecationAlwaysVisible>() {}

    fun getTypeToken(): a_2.a_3<DeprecationAlwaysVisible> = typeToken
}
