/*
 * Merges several ScopeContributor instances into one by forwarding each query to every inner scope
 * in list order. The collect methods let all inner scopes append into the same caller-owned result
 * collection. The name methods join each scope's list into a fresh ArrayList. With no inner
 * scopes, the collect calls change nothing and the name queries return empty lists.
 */
package app.scope

import j8.f_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.v0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.g_2

class CompositeScope(
    inner: List<ScopeContributor>
) : ScopeContributor {
    /**
     * Iterating this list fixes the order of every merged result, so reordering it changes what
     * callers see first.
     */
    private val innerScopes: List<ScopeContributor> = inner

    override fun collectClasses(
        d: g_2,
        thisDescriptor: d_2,
        name: f_2,
        result: MutableList<d_2>
    ) {
        // Each inner scope appends after the ones before it, so earlier scopes' matches come first
        // in result; nothing already there is removed or deduplicated.
        for (scope in innerScopes) {
            scope.collectClasses(d, thisDescriptor, name, result)
        }
    }

    override fun collectDescriptors(
        d: g_2,
        thisDescriptor: d_2,
        result: MutableList<c_2>
    ) {
        for (scope in innerScopes) {
            scope.collectDescriptors(d, thisDescriptor, result)
        }
    }

    override fun collectFunctions(
        d: g_2,
        thisDescriptor: d_2,
        name: f_2,
        result: MutableCollection<v0_2>
    ) {
        for (scope in innerScopes) {
            scope.collectFunctions(d, thisDescriptor, name, result)
        }
    }

    override fun collectProperties(
        d: g_2,
        thisDescriptor: d_2,
        name: f_2,
        result: MutableCollection<v0_2>
    ) {
        for (scope in innerScopes) {
            scope.collectProperties(d, thisDescriptor, name, result)
        }
    }

    override fun getClassNames(
        d: g_2,
        thisDescriptor: d_2
    ): List<f_2> {
        // Lists are joined exactly as returned, so duplicates survive: scopes giving [a] and [a,
        // b] produce [a, a, b].
        val result: MutableList<f_2> = ArrayList()
        for (scope in innerScopes) {
            result.addAll(scope.getClassNames(d, thisDescriptor))
        }
        return result
    }

    override fun getFunctionNames(
        d: g_2,
        thisDescriptor: d_2
    ): List<f_2> {
        val result: MutableList<f_2> = ArrayList()
        for (scope in innerScopes) {
            result.addAll(scope.getFunctionNames(d, thisDescriptor))
        }
        return result
    }

    override fun getVariableNames(
        d: g_2,
        thisDescriptor: d_2
    ): List<f_2> {
        val result: MutableList<f_2> = ArrayList()
        for (scope in innerScopes) {
            result.addAll(scope.getVariableNames(d, thisDescriptor))
        }
        return result
    }
}
