package cc.dratevia.matrix.app.ext

import androidx.navigation.NavController
import com.zhpan.bannerview.BannerViewPager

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
