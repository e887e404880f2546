/*
 * Handles WeChat callbacks: onCreate passes the launching intent to the shared API, which calls
 * back onReq or onResp. Requests only close the screen. Responses are logged with a readable
 * result, then handled by type: a login auth code is exchanged through Wechat.loginWithCode, the
 * user is stored and a "loginResult" broadcast carries the outcome; share and mini-program
 * responses close the screen.
 */
package cc.dratevia.base.wechat.wxentryactivity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.dratevia.base.R
import cc.dratevia.base.app.ext.hideLoading
import cc.dratevia.base.app.ext.sendAppBroadcast
import cc.dratevia.base.app.ext.showLoading
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.base.util.AppLogger
import cc.dratevia.base.util.StatusBarUtil
import cc.dratevia.base.wechat.Wechat
import com.bytedance.applog.AppLog
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.debug

open class WechatEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor2(this, 0, 0)
        // A null API skips handling, and any exception is printed rather than rethrown.
        try {
            val intent = intent
            val api = Wechat.getApi()
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only replaces the stored intent; handleIntent runs in onCreate, so an intent delivered here
     * is not passed to the WeChat API.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Every request type ends the same way: the activity closes.
     */
    override fun onReq(baseReq: BaseReq) {
        when (baseReq.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {}
            ConstantsAPI.COMMAND_LAUNCH_BY_WX -> {}
            else -> {}
        }
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        // Maps the error code to a message resource for the log; codes outside the four listed
        // fall to the unknown message.
        val result: Int = when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> R.string.errcode_success
            BaseResp.ErrCode.ERR_USER_CANCEL -> R.string.errcode_cancel
            BaseResp.ErrCode.ERR_AUTH_DENIED -> R.string.errcode_deny
            BaseResp.ErrCode.ERR_UNSUPPORT -> R.string.errcode_unsupported
            else -> R.string.errcode_unknown
        }
        AppLogger.logMessage(
            getString(result) + ", type=" + baseResp.type
        )
        when (baseResp.type) {
            RETURN_MSG_TYPE_LOGIN -> {
                // The cast relies on login responses being SendAuth.Resp.
                val code = (baseResp as SendAuth.Resp).code
                // The auth code is a credential and is not written to the log
                AppLogger.logMessage("get code")
                // A null or blank code closes the activity and broadcasts ret=false without any
                // network call.
                if (code.isNullOrBlank()) {
                    AppLogger.logMessage("code is null")
                    finish()
                    val bundle = Bundle()
                    bundle.putBoolean("ret", false)
                    sendAppBroadcast("loginResult", bundle)
                } else {
                    showLoading()
                    // finish() waits until the login call returns, because finishing destroys the
                    // activity and cancels lifecycleScope with the request in flight.
                    this@WechatEntryActivity.lifecycleScope.launch {
                        val body = Wechat.loginWithCode(code)
                        // Only non-null data replaces the stored user, clears lastUser and sets
                        // the analytics user ID; a failed call leaves any previous user in place.
                        body?.data?.let {
                            ProjectStorage.user = it
                            ProjectStorage.lastUser = null
                            AppLog.setUserUniqueID(it.id.toString())
                        }
                        withContext(Dispatchers.Main) {
                            hideLoading()
                            finish()
                            // Success is read from the stored user, not from this response: with
                            // no stored user or id 0 the result is ret=false, but a stored user
                            // with a nonzero id from earlier yields ret=true even if this call
                            // returned no data.
                            if ((ProjectStorage.user?.id ?: 0L) == 0L) {
                                val bundle = Bundle()
                                bundle.putBoolean("ret", false)
                                sendAppBroadcast(
                                    "loginResult",
                                    bundle
                                )
                            } else {
                                val bundle = Bundle()
                                bundle.putBoolean("ret", true)
                                sendAppBroadcast(
                                    "loginResult",
                                    bundle
                                )
                            }
                        }
                    }
                }
            }

            RETURN_MSG_TYPE_SHARE -> {
                finish()
            }

            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                val launchMiniProgramResp = baseResp as WXLaunchMiniProgram.Resp
                // Builds a three-line text from the response's openid, extMsg and errStr for debug
                // output.
                val msg = String.format(
                    "openid=%s\nextMsg=%s\nerrStr=%s",
                    launchMiniProgramResp.openId,
                    launchMiniProgramResp.extMsg,
                    launchMiniProgramResp.errStr
                )
                msg.debug()
                finish()
            }
        }
    }

    companion object {
        private const val RETURN_MSG_TYPE_LOGIN = 1
        private const val RETURN_MSG_TYPE_SHARE = 2
    }
}
