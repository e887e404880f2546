/*
 * Resolves a javaClass to a d_2 along one of three routes. SOURCE-origin classes with a non-null
 * fqName go to the resolver cache. Classes with an outer class are looked up through the
 * recursively resolved outer class. Otherwise the first package fragment for fqName.e() is used.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.components.g_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.h_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.f_2
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassResolver(
    val packageFragmentProvider: f_2,
    private val javaResolverCache: g_2
) {

    fun resolveClass(javaClass: f8.g_2): d_2? {
        val fqName = javaClass.d()
        // Both conditions must hold; a SOURCE class with a null fqName falls through to the later
        // steps.
        if (fqName != null && javaClass.G() == LightClassOriginKind.SOURCE) {
            return javaResolverCache.a(fqName)
        }

        // 1. Check if it is a nested class
        val outerClass = javaClass.l()
        if (outerClass != null) {
            // Recursion climbs one outer level per call; a null outer result, or a g result that
            // is not a d_2, yields null.
            val outerDescriptor = resolveClass(outerClass)
            return outerDescriptor?.u0()?.g(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER) as? d_2
        }

        // 2. Top-level class
        if (fqName == null) return null

        val packageFragment: h_2? =
            packageFragmentProvider.a(fqName.e())
                .firstOrNull()

        return packageFragment?.H0(javaClass)
    }

}
