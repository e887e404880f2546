// Stand-in for the JetpackMvvm fork (not served): ext.nav (the NavController of a fragment or view) and
// ext.navigateAction, which navigates unless another navigateAction ran less than `interval` ms before
// (a double tap opens one page).
package me.hgj.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun nav(view: View): NavController = Navigation.findNavController(view)

@JvmName("navOfView")
fun View.nav(): NavController = Navigation.findNavController(this)

private var lastNavTime = 0L

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null, navOptions: NavOptions? = null, interval: Long = 500) {
    val now = SystemClock.elapsedRealtime()
    if (lastNavTime != 0L && now - lastNavTime < interval) return
    lastNavTime = now
    navigate(resId, bundle, navOptions)
}
