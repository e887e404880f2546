// Stand-in for the JetpackMvvm fork (not served): navigation.NavHostFragmentHideShow, a NavHostFragment whose
// fragment destinations go through FragmentNavigatorHideShow: navigating hides the current page and adds the
// next one (or shows it again, with resetView, if a page of that destination with the same arguments is already
// there) instead of replacing it, so pages keep their views and state; a hidden page is paused (max lifecycle
// STARTED) and the page shown is resumed. Each navigation is one FragmentManager back-stack entry, the first one
// included, and popBackStack reverses the last.
package me.hgj.jetpackmvvm.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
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
    /** The page of each back-stack entry, last on top (a page shown again appears twice). */
    private val pages = ArrayDeque<Fragment>()

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        if (fragmentManager.isStateSaved) return null
        val tag = destination.id.toString()
        val current = pages.lastOrNull()
        var fragment = pages.lastOrNull { it.tag == tag && sameArgs(it.arguments, args) }
        if (fragment != null && fragment === current) {
            reset(fragment, args)
            return null
        }
        val ft = fragmentManager.beginTransaction()
        navOptions?.let {
            ft.setCustomAnimations(maxOf(it.enterAnim, 0), maxOf(it.exitAnim, 0), maxOf(it.popEnterAnim, 0), maxOf(it.popExitAnim, 0))
        }
        current?.let { ft.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        if (fragment == null) {
            fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            ft.add(containerId, fragment, tag)
        } else {
            ft.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            reset(fragment, args)
        }
        ft.setPrimaryNavigationFragment(fragment)
        ft.addToBackStack("${pages.size + 1}-$tag")
        ft.setReorderingAllowed(true)
        ft.commit()
        pages.addLast(fragment)
        return destination
    }

    override fun popBackStack(): Boolean {
        if (pages.isEmpty() || fragmentManager.isStateSaved) return false
        fragmentManager.popBackStack("${pages.size}-${pages.last().tag}", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val popped = pages.removeLast()
        // The pop restores the max lifecycles noted when that navigation was made, which a pop still pending then
        // could leave stale: the page under it is resumed, and the popped page, if also shown lower down, paused.
        pages.lastOrNull()?.let { top ->
            val ft = fragmentManager.beginTransaction().setMaxLifecycle(top, Lifecycle.State.RESUMED)
            if (popped in pages) ft.setMaxLifecycle(popped, Lifecycle.State.STARTED)
            ft.setReorderingAllowed(true).commit()
        }
        return true
    }

    /** The same arguments: the same keys with equal values (none counts as empty). */
    @Suppress("DEPRECATION")
    private fun sameArgs(a: Bundle?, b: Bundle?): Boolean {
        val keys = a?.keySet().orEmpty()
        return keys == b?.keySet().orEmpty() && keys.all { a!!.get(it) == b!!.get(it) }
    }

    private fun reset(fragment: Fragment, args: Bundle?) {
        if (!fragment.isStateSaved) fragment.arguments = args
        (fragment as? BaseVmFragment<*>)?.takeIf { it.view != null }?.resetView(args)
    }
}
