/*
 * Single access point for account state and actions. Login state and the token are read straight
 * from ProjectStorage's app store under the "token" key, while every action is forwarded to the
 * AccountAbility passed to setAccountAbility. Until that call, the actions do nothing and
 * showLoginDialog returns null.
 */
package account

import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.dialog.CustomDialog
import cc.dratevia.base.user.bean.UserInfo

object AccountManager2 {
    val instance: AccountManager2 get() = this

    private var accountAbility: AccountAbility? = null

    /**
     * A token of only spaces counts as logged out, though getToken still returns it.
     */
    fun isLoggedIn(): Boolean {
        return !ProjectStorage.instance.appStore.decodeString("token").isNullOrBlank()
    }

    fun getToken(): String? {
        return ProjectStorage.instance.appStore.decodeString("token", null)
    }

    val userInfo: UserInfo?
        get() = ProjectStorage.instance.user

    fun login() {
        accountAbility?.login()
    }

    /** Run once the splash is gone: refreshes a stored token past half its life. */
    fun initialize() {
        accountAbility?.checkRefreshToken()
    }

    fun openLoginPage() {
        accountAbility?.openLoginPage()
    }

    fun showLoginDialog(callback: (Boolean) -> Unit): CustomDialog? {
        return accountAbility?.showLoginDialog(callback)
    }

    fun dispatchCode(code: Int = 1) {
        accountAbility?.dispatchCode(code)
    }

    fun logout() {
        accountAbility?.logout()
    }


    fun setAccountAbility(accountAbility: AccountAbility) {
        AccountManager2.accountAbility = accountAbility
    }
}
