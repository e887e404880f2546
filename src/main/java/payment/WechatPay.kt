package payment

import cc.dratevia.base.pay.bean.WechatPayParams
import cc.dratevia.base.wechat.Wechat
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Starts WeChat Pay for an order: the pay parameters the backend signed go to the WeChat app through the
 * registered API. The app learns the outcome by asking the backend for the order's status afterwards.
 */
object WechatPay {
    fun pay(params: WechatPayParams): Boolean {
        val req = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = params.partnerId
            prepayId = params.prepayId
            packageValue = params.packageValue
            nonceStr = params.nonceStr
            timeStamp = params.timeStamp
            sign = params.sign
        }
        return Wechat.getApi()?.sendReq(req) ?: false
    }
}
