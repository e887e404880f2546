/*
 * Resolves navigation graphs by fixed string key. Each method passes the given NavController and
 * its own hard-coded key to NavGraphLookup.lookup, then returns the resulting NavTarget unchanged.
 */
package app.navigation

import androidx.navigation.NavController
import navigation.NavGraphLookup
import navigation.NavTarget

object NavRoutes {
    @JvmStatic
    fun expressNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "express_navigation")
    }

    @JvmStatic
    fun goodsNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "goods_navigation")
    }

    @JvmStatic
    fun loginNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "login_navigation")
    }

    @JvmStatic
    fun orderDetailNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "order_detail_navigation")
    }

    @JvmStatic
    fun orderNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "order_navigation")
    }

    @JvmStatic
    fun payResultNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "pay_result_navigation")
    }

    @JvmStatic
    fun shopNavGraph(nav: NavController): NavTarget {
        return NavGraphLookup.lookup(nav, "shop_navigation")
    }

}
