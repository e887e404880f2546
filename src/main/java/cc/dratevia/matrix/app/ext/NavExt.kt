package cc.dratevia.matrix.app.ext

import account.AccountManager2
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.ext.nav

/**
 * Runs the block with this controller, which opens the next page.
 */
fun NavController.withNavController(block: (NavController) -> Unit) = block(this)

/**
 * Runs the block that opens the page behind the banner's clicked item.
 */
fun BannerViewPager<*, *>.setupBannerNavigation(block: () -> Unit) = block()

/**
 * Runs the block that a clicked view starts (it opens the next page or sends the click's request).
 */
fun android.view.View.withNavOnClick(block: () -> Unit) = block()

/**
 * Runs the block that the fragment starts (it opens the next page or sends the request).
 */
fun androidx.fragment.app.Fragment.withNavFromFragment(block: () -> Unit) = block()

/**
 * Runs the block that opens the next page with the controller of the page that holds this view, fragment or
 * controller when a user is logged in, opens the login page otherwise.
 */
fun View.navigate(block: (NavController) -> Unit) = nav().navigate(block)

fun Fragment.navigate(block: (NavController) -> Unit) = nav().navigate(block)

fun NavController.navigate(block: (NavController) -> Unit) = if (AccountManager2.isLoggedIn()) block(this) else AccountManager2.openLoginPage()
