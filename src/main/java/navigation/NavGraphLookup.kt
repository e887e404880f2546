package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import me.hgj.jetpackmvvm.base.appContext

/** A nested navigation graph on a controller; navigating to it opens its start page. */
class NavTarget(val navController: NavController, val graphId: Int) {
    fun navigate(args: Bundle? = null, navOptions: NavOptions? = null) = navController.navigate(graphId, args, navOptions)
}

typealias NavGraph2 = NavTarget

/** Finds the app's nested graphs by the name of their id. */
object NavGraphLookup {
    fun lookup(nav: NavController, graphName: String): NavTarget =
        NavTarget(nav, appContext.resources.getIdentifier(graphName, "id", appContext.packageName))

    fun findGraph(nav: NavController, name: String): NavGraph2 = lookup(nav, name)

    fun newOptionsBuilder(): NavOptions.Builder = NavOptions.Builder()
}

fun navOptionsBuilder(): NavOptions.Builder = NavGraphLookup.newOptionsBuilder()
