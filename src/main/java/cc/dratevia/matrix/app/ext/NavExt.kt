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
