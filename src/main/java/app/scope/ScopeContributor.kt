/*
 * Declares the query contract that CompositeScope fans out. Collect methods append matches into a
 * caller-supplied collection, while name methods return lists.
 */
package app.scope

import j8.f_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.g_2

interface ScopeContributor {
    fun collectClasses(
        d: g_2,
        thisDescriptor: d_2,
        name: f_2,
        result: MutableList<d_2>
    )

    fun collectDescriptors(
        d: g_2,
        thisDescriptor: d_2,
        result: MutableList<c_2>
    )

    fun collectFunctions(
        d: g_2,
        thisDescriptor: d_2,
        name: f_2,
        result: MutableCollection<v0_2>
    )

    fun collectProperties(
        d: g_2,
        thisDescriptor: d_2,
        name: f_2,
        result: MutableCollection<v0_2>
    )

    fun getClassNames(
        d: g_2,
        thisDescriptor: d_2
    ): List<f_2>

    fun getFunctionNames(
        d: g_2,
        thisDescriptor: d_2
    ): List<f_2>

    fun getVariableNames(
        d: g_2,
        thisDescriptor: d_2
    ): List<f_2>

    companion object {
        // Shared no-op contributor: with no inner scopes, every collect leaves result untouched
        // and every name query returns an empty list.
        val empty: CompositeScope = CompositeScope(emptyList())
    }
}
