/*
 * Contract for account actions; AccountManager2 forwards each of its calls to the one registered
 * implementation.
 */
package account

import cc.dratevia.base.dialog.CustomDialog

/** 描述:用户账号相关能力接口  */
interface AccountAbility {
    fun login()
    fun openLoginPage()
    fun logout()
    fun showLoginDialog(callback: (Boolean) -> Unit): CustomDialog?
    fun dispatchCode(code: Int)
    fun checkRefreshToken()
}
