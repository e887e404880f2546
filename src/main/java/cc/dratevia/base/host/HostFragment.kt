/*
 * Opens a web page inside this fragment. initView builds the web navigation from this fragment's
 * nav controller. It then navigates with the hosting activity's "title" and "url" intent extras,
 * with single-top launching turned off.
 */
package cc.dratevia.base.host

import android.os.Bundle
import androidx.navigation.NavOptions
import cc.dratevia.base.app.base.BaseViewBindingFragment
import cc.dratevia.base.databinding.HostFragmentBinding
import cc.dratevia.base.web.WebNavigator
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.nav

class HostFragment : BaseViewBindingFragment<BaseViewModel, HostFragmentBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        var navGraph = WebNavigator.createWebNavigation(nav())
        var bundle = Bundle()
        // If there is no activity or no such extra, null is stored under the key.
        bundle.putString("title", activity?.intent?.getStringExtra("title"))

        bundle.putString("url", activity?.intent?.getStringExtra("url"))

        var options = NavOptions.Builder().setLaunchSingleTop(false).build()
        navGraph.navigate(bundle, navOptions = options)
    }

    override fun onResume() {
        super.onResume()
        onPageResumed()
    }
}
