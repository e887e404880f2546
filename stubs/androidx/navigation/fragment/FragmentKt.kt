// Stand-in for navigation-fragment-ktx's androidx.navigation.fragment.findNavController (the -ktx artifact is not
// served; the non-ktx navigation-fragment is).
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
