package cc.dratevia.matrix.app.ext

import account.AccountManager2
import navigation.NavTarget

/** Opens [target] through [block] when a user is logged in, the login page otherwise. */
fun checkLogin(target: NavTarget, block: NavTarget.() -> Unit) {
    if (AccountManager2.isLoggedIn()) target.block() else AccountManager2.openLoginPage()
}
