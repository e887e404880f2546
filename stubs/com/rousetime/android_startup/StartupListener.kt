// Stand-in for android-startup's com.rousetime.android_startup.StartupListener: told once every startup is created.
package com.rousetime.android_startup

import com.rousetime.android_startup.model.CostTimesModel

interface StartupListener {
    fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: List<CostTimesModel>)
}
