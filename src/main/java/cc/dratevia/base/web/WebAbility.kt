package cc.dratevia.base.web

import androidx.navigation.NavController
import org.json.JSONObject

interface WebAbility {
    /**
     * data may be null, though WebNavigator always passes an object.
     */
    fun navigate(navController: NavController, pageTarget: String, data: JSONObject?)
}
