/*
 * Broadcast receiver that, for any broadcast it receives, creates a WeChat API instance and
 * registers the app id with it, then logs that it ran.
 */
package cc.dratevia.base.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cc.dratevia.base.util.AppLogger
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        //register
        val wxApi = WXAPIFactory.createWXAPI(context, null, false)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        AppLogger.logMessage("MicroMsg WechatRegister onReceive")
    }
}
