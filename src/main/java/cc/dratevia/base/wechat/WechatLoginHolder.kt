/*
 * Keeps one registered WechatLoginService and forwards login codes to it; before register, or
 * after registering null, requestLogin returns null.
 */
package cc.dratevia.base.wechat

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.base.user.bean.UserInfo

object WechatLoginHolder {
    private var loginService: WechatLoginService? = null

    suspend fun requestLogin(code: String?): ApiResponse<UserInfo>? {
        return loginService?.loginWithCode(code)
    }

    fun register(service: WechatLoginService?) {
        loginService = service
    }
}
