// Stand-in for APMInsight's com.apm.insight.log.VLog (not served): the local log the app turns on, with the size it
// gives (MB); nothing is written or uploaded.
package com.apm.insight.log

import android.content.Context

object VLog {
    @Volatile
    var maxSizeMb = 0
        private set

    @JvmStatic
    fun init(context: Context, maxSizeMb: Int) {
        this.maxSizeMb = maxSizeMb
    }
}
