/*
 * Wraps three red packet calls (eligibility check, opening, rules lookup) in the request helper,
 * and each function reports its result through its callback: an empty message on success, or
 * null/false with the error's errorMsg on failure.
 */
package cc.dratevia.matrix.redpacket.viewmodel

import cc.dratevia.matrix.redpacket.bean.RedPacketGetData
import cc.dratevia.matrix.redpacket.bean.RedPacketGetRule
import data.redpacket.getRedPacketApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

class RequestRedPacketViewModel : BaseViewModel() {

    fun videoRedPacketGet(
        videoType: Int,
        callback: (Boolean, String) -> Unit
    ) {
        request({
            val result = getRedPacketApi().checkRedPacket(videoType)
            result
        }, {
            // A null response or a null isCanGet both count as not eligible, so the callback
            // always gets a non-null Boolean.
            callback(it?.isCanGet ?: false, "")
        }, {
            callback(false, it.errorMsg)
        })
    }

    fun videoRedPacketOpen(
        videoType: Int,
        goodsId: Long?,
        callback: (RedPacketGetData?, String) -> Unit
    ) {
        request({
            val result = getRedPacketApi().giveRedPacket(videoType, goodsId)
            result
        }, {
            callback(it, "")
        }, {
            // Callers must null-check the data, because failure passes null with the error
            // message.
            callback(null, it.errorMsg)
        })
    }

    fun videoRedPacketRule(
        callback: (RedPacketGetRule?, String) -> Unit
    ) {
        request({
            getRedPacketApi().getRedPacketRule()
        }, {
            callback(it, "")
        }, {
            callback(null, it.errorMsg)
        })
    }

}
