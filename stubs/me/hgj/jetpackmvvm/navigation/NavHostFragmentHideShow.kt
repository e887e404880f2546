// Stand-in for the JetpackMvvm fork (not served): navigation.NavHostFragmentHideShow, a NavHostFragment whose
// fragment destinations go through FragmentNavigatorHideShow: navigating hides the current page and adds the
// next one (or shows it again, with resetView, if that destination's page is already there) instead of replacing
// it, so pages keep their views and state; each navigation is one FragmentManager back-stack entry, the first one
// included, and popBackStack reverses the last.
package me.hgj.jetpackmvvm.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.R
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment

class NavHostFragmentHideShow : NavHostFragment() {
    @Suppress("DEPRECATION")
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        FragmentNavigatorHideShow(requireContext(), childFragmentManager,
            if (id != 0 && id != View.NO_ID) id else R.id.nav_host_fragment_container)
}

@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {
    private val backStack = ArrayDeque<Int>()

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        if (fragmentManager.isStateSaved) return null
        val tag = destination.id.toString()
        val current = fragmentManager.primaryNavigationFragment
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment === current) {
            reset(fragment, args)
            return null
        }
        val ft = fragmentManager.beginTransaction()
        navOptions?.let {
            ft.setCustomAnimations(maxOf(it.enterAnim, 0), maxOf(it.exitAnim, 0), maxOf(it.popEnterAnim, 0), maxOf(it.popExitAnim, 0))
        }
        current?.let { ft.hide(it) }
        if (fragment == null) {
            fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            ft.add(containerId, fragment, tag)
        } else {
            ft.show(fragment)
            reset(fragment, args)
        }
        ft.setPrimaryNavigationFragment(fragment)
        ft.addToBackStack("${backStack.size + 1}-${destination.id}")
        ft.setReorderingAllowed(true)
        ft.commit()
        backStack.addLast(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (backStack.isEmpty() || fragmentManager.isStateSaved) return false
        fragmentManager.popBackStack("${backStack.size}-${backStack.last()}", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        backStack.removeLast()
        return true
    }

    private fun reset(fragment: androidx.fragment.app.Fragment, args: Bundle?) {
        if (!fragment.isStateSaved) fragment.arguments = args
        (fragment as? BaseVmFragment<*>)?.takeIf { it.view != null }?.resetView(args)
    }
}
