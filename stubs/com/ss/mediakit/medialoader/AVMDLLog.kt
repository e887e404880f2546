// Stand-in for TTSDK's media loader log switch com.ss.mediakit.medialoader.AVMDLLog (ttsdk-player, not served;
// the media loader is not rebuilt).
package com.ss.mediakit.medialoader

object AVMDLLog {
    private val levels = HashMap<Int, Int>()

    @JvmStatic
    fun turnOn(type: Int, on: Int) {
        levels[type] = on
    }
}
