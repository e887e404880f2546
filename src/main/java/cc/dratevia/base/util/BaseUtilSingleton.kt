/*
 * Declares an empty singleton restricted to the library group.
 */
package cc.dratevia.base.util

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object BaseUtilSingleton
