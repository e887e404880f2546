/*
 * Contract for exchanging a WeChat auth code for user info.
 */
package cc.dratevia.base.wechat

import cc.dratevia.base.network.ApiResponse
import cc.dratevia.base.user.bean.UserInfo

interface WechatLoginService {
    suspend fun loginWithCode(code: String?): ApiResponse<UserInfo>?
}
