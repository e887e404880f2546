/*
 * Replaces fragment navigation with a hide/show scheme. Each destination keeps one fragment,
 * tagged with its destination id. navigate hides the current primary fragment and shows the tagged
 * one if it exists. Otherwise it creates and adds that fragment. The target then becomes the
 * primary fragment, which is how the next call finds what to hide.
 */
package cc.dratevia.base.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 自定义导航器，切换时隐藏/显示已有的 Fragment，不重新创建
 */
@Navigator.Name("customNavigator")
class CustomNavigator : FragmentNavigator {
    /**
     * Copies of the constructor arguments, kept so navigate can add fragments itself.
     */
    private var context: Context
    private var fragmentManager: FragmentManager
    private var containerId = 0

    /**
     * Keeps the context, fragment manager and container that navigate adds fragments with.
     */
    constructor(context: Context, fragmentManager: FragmentManager, containerId: Int) : super(context, fragmentManager, containerId) {
        this.context = context
        this.fragmentManager = fragmentManager
        this.containerId = containerId
    }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination {
        val ft: FragmentTransaction = fragmentManager.beginTransaction()
        // The primary fragment is whatever an earlier navigate marked as primary, and it is null
        // on the first call.
        val current: Fragment? = fragmentManager.primaryNavigationFragment
        if (current != null) {
            ft.hide(current)
        }
        var fragment: Fragment
        // For example, destination id 7 gives tag "7", so each later visit to that destination
        // finds the same instance.
        val tag = destination.id.toString()
        val savedFragment: Fragment? = fragmentManager.findFragmentByTag(tag)
        // A reused fragment keeps the arguments it was created with, and the args passed to this
        // call are ignored.
        if (savedFragment != null) {
            fragment = savedFragment
            ft.show(fragment)
        } else {
            fragment = instantiateFragment(context, fragmentManager, destination.className, args)
            ft.add(containerId, fragment, tag)
        }
        // Marking the target as primary lets the next navigate hide it.
        ft.setPrimaryNavigationFragment(fragment)
        ft.setReorderingAllowed(true)
        ft.commit()
        return destination
    }

}
