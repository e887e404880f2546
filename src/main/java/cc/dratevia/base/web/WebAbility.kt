/*
 * A single hook that WebNavigator hands page navigation to, given a controller, a target name and
 * JSON data.
 */
package cc.dratevia.base.web

import androidx.navigation.NavController
import org.json.JSONObject

interface WebAbility {
    fun navigate(navController: NavController, pageTarget: String, data: JSONObject)
}
