package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import me.hgj.jetpackmvvm.base.appContext

/**
 * A nested graph of the navigation graph that [navController] holds, found by its name; navigate
 * opens its start page with the given arguments.
 */
class NavTarget(val navController: NavController, val graphId: Int) {
    fun navigate(args: Bundle? = null, navOptions: NavOptions? = null) {
        navController.navigate(graphId, args, navOptions)
    }
}

/**
 * Finds the app's nested graphs by their id names (goods_navigation, web_navigation, ...).
 */
object NavGraphLookup {
    fun lookup(nav: NavController, name: String): NavTarget =
        NavTarget(nav, appContext.resources.getIdentifier(name, "id", appContext.packageName))

    fun newOptionsBuilder(): NavOptions.Builder = NavOptions.Builder()
}

fun navOptionsBuilder(): NavOptions.Builder = NavGraphLookup.newOptionsBuilder()
