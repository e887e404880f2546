/*
 * Hosts web pages in a hide/show navigation host and decides what the back button does. initView
 * sets up the web navigation graph and registers a back callback. The callback uses the
 * navigator's back-stack depth and the last visible child fragment to choose between going back in
 * a WebFragment's own history, navigating up and finishing. navigateUp also finishes the activity
 * whenever popping lands on hostFragment.
 */
package cc.dratevia.base.web

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import cc.dratevia.base.R
import cc.dratevia.base.app.base.BaseActivity
import cc.dratevia.base.databinding.WebActivityBinding
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.HookDebug
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.navigation.FragmentNavigatorHideShow
import me.hgj.jetpackmvvm.navigation.NavHostFragmentHideShow

class WebActivity : BaseActivity<BaseViewModel, WebActivityBinding>() {
    override fun finish() {
        AppLogger.logMessage("WebActivity finish finish finish finish finish finish")
        super.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if web_host_fragment in the layout is not a
        // NavHostFragmentHideShow.
        val navHostFragmentHideShow = supportFragmentManager.findFragmentById(R.id.web_host_fragment) as NavHostFragmentHideShow
        val navController = navHostFragmentHideShow.navController
        // lifecycleScope runs on the main dispatcher, so the graph is assigned on the main thread
        // and the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val navGraph = navController.navInflater.inflate(R.navigation.web_host_navigation)
            navController.graph = navGraph
        }
        this.getOnBackPressedDispatcher().addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navController = Navigation.findNavController(this@WebActivity, R.id.web_host_fragment)
                // The back-stack depth checked below is read from this navigator's own fragment
                // manager, not from supportFragmentManager.
                val navigator = navController.getNavigatorProvider().getNavigator(FragmentNavigatorHideShow::class.java)
                val fragmentManager = (navigator as FragmentNavigatorHideShow).fragmentManager
                var originFrag: Fragment? = null
                try {
                    // Takes the last visible child of the first top-level fragment as the current page.
                    // A missing page leaves originFrag null.
                    originFrag = supportFragmentManager.fragments.get(0).childFragmentManager.getFragments().lastOrNull { !it.isHidden };
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With exactly one entry and a WebFragment showing, web history is used up first.
                // Example: a page with two history steps goes back once inside the web view, and
                // the next press navigates up.
                if (fragmentManager.backStackEntryCount == 1 && originFrag is WebFragment) {
                    if (originFrag.canGoBackInWeb()) {
                        originFrag.handleBackPressed()
                    } else {
                        navigateUp(navController)
                    }
                } else {
                    // On deeper stacks, any destination other than hostFragment or webFragment is
                    // popped at once; on those two, a showing WebFragment first uses its web
                    // history.
                    if (fragmentManager.backStackEntryCount > 1) {
                        if (null != navController.currentDestination && !arrayOf(R.id.hostFragment, R.id.webFragment).contains(navController.currentDestination!!.id)) {
                            navigateUp(navController)
                        } else {
                            if (originFrag is WebFragment){
                                if (originFrag.canGoBackInWeb()) {
                                    originFrag.handleBackPressed()
                                } else {
                                    navigateUp(navController)
                                }
                            } else {
                                navigateUp(navController)
                            }
                        }
                    } else {
                        //除webfragment外的其他退出
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Pops one destination, then finishes the activity if the new current destination is
     * hostFragment, so that destination is never left showing on its own.
     */
    fun navigateUp(nav: NavController) {
        nav.navigateUp()
        nav.currentDestination?.let {
            if (it.id == R.id.hostFragment) {
                finish()
            }
        }
    }

    /**
     * Nothing is written to the bundle, not even the superclass state, so fragment and navigation
     * state are not saved here.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook is installed before super.onCreate runs.
        if (HookDebug.enabled) {
            HookDebug.hook("HookHack", this)
        }
        super.onCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        AppLogger.logMessage("WebActivity onResume onResume onResume onResume onResume onResume")
    }
}
