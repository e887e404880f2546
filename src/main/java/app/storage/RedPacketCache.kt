/*
 * Persists red-packet state in ProjectStorage.appStore: the events hall as JSON, the last pending
 * order id together with the day it was saved, a per-day counter of retain-pay dialog shows, and a
 * skipped upgrade version. Day checks compare DateUtils.getTodayString strings, so they change at
 * local midnight.
 */
package app.storage

import app.util.anyToJson
import cc.dratevia.base.cache.ProjectStorage
import cc.dratevia.matrix.redpacket.bean.RedPacketGetData
import com.blankj.utilcode.util.GsonUtils
import me.hgj.jetpackmvvm.util.ValueUtils

object RedPacketCache {
    /**
     * 活动大厅
     */
    fun getEventsHall(): RedPacketGetData? {
        val json: String? = ProjectStorage.appStore.decodeString("eventsHall", null)
        return GsonUtils.fromJson(json, RedPacketGetData::class.java)
    }

    /**
     * Sets startTime on the passed object before saving it, so the caller's instance changes too.
     * A null argument clears the key and reports true.
     */
    fun saveEventsHall(data: RedPacketGetData?): Boolean {
        val mmkv = ProjectStorage.appStore
        return if (data == null) {
            mmkv.remove("eventsHall")
            true
        } else {
            // 设置起始时间
            data.startTime = System.currentTimeMillis()
            mmkv.encode("eventsHall", anyToJson(data))
        }
    }

    /**
     * 上次待支付的订单ID
     */
    val lastWaitPayOrderId: Long
        get() = ProjectStorage.appStore.decodeLong("lastWaitPayOrderId", 0)

    fun saveLastWaitPayOrderId(data: Long) {
        val mmkv = ProjectStorage.appStore
        mmkv.encode("lastWaitPayOrderId", data)
        // The date stored alongside the id is what isWaitPayOrderToday compares against.
        mmkv.encode("lastWaitPayOrderDate", DateUtils.getTodayString())
    }

    /**
     * 上次待支付的订单是否是今天
     */
    val isWaitPayOrderToday: Boolean
        get() {
            val mmkv = ProjectStorage.appStore
            // Returns false when no date was saved, because the empty default never equals a date
            // string.
            return DateUtils.getTodayString() == mmkv.decodeString("lastWaitPayOrderDate", "")
        }

    fun getRetainPayDialogShowTimes(): Int {
        val mmkv = ProjectStorage.appStore
        // The stored form is the date-only string, an underscore and the count.
        val dateTime = mmkv.decodeString("retainPayDialogShowTimes", "") ?: ""
        var todayString = ""
        try {
            todayString = dateTime.split("_")[0]
        } catch (e: Exception) {
        }
        var showTimes = 0
        // A value from another day or a missing value leaves the count at 0, so the counter
        // restarts each day. A missing part after the underscore throws inside the try and also
        // leaves 0.
        if (DateUtils.getTodayString() == todayString) {
            try {
                showTimes =
                    ValueUtils.toInt(dateTime.split("_")[1])
            } catch (e: Exception) {
            }
        }
        return showTimes
    }

    /**
     * A count of 2 saved today becomes 3, while a count left over from an earlier day restarts at
     * 1.
     */
    fun incrementRetainPayDialogShowTimes(): Boolean {
        val showTimes = getRetainPayDialogShowTimes()
        val mmkv = ProjectStorage.appStore
        return mmkv.encode(
            "retainPayDialogShowTimes",
            "${DateUtils.getTodayString()}_${showTimes + 1}"
        )
    }

    /**
     * 跳过版本号
     */
    fun getUpgradeSkip(): Int = ProjectStorage.appStore.decodeInt("upgradeSkip", 0)

    /**
     * 跳过版本号
     */
    fun setUpgradeSkip(versionCode: Int) {
        // getUpgradeSkip returns 0 until a version code has been stored here.
        ProjectStorage.appStore.encode("upgradeSkip", versionCode)
    }
}
