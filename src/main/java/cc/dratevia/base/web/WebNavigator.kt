/*
 * Holds one registered WebAbility and forwards navigate calls to it. Until something is
 * registered, navigate does nothing, and a later registration replaces the earlier one.
 */
package cc.dratevia.base.web

import androidx.navigation.NavController
import navigation.NavGraph2
import navigation.NavGraphLookup
import org.json.JSONObject

object WebNavigator {
    private var webAbility: WebAbility? = null

    @JvmStatic
    fun createWebNavigation(nav: NavController): NavGraph2 {
        return NavGraphLookup.findGraph(nav, "web_navigation")
    }

    fun navigate(nav: NavController, pageTarget: String, data: JSONObject) {
        webAbility?.let {
            it.navigate(nav, pageTarget, data)
        }
    }

    fun registerWebAbility(webAbility: WebAbility) {
        this.webAbility = webAbility
    }
}
