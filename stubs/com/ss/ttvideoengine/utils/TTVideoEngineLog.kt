// Stand-in for TTSDK's engine log switch com.ss.ttvideoengine.utils.TTVideoEngineLog (ttsdk-player, not served;
// the engine itself, a decoder and renderer, is not rebuilt).
package com.ss.ttvideoengine.utils

object TTVideoEngineLog {
    private val levels = HashMap<Int, Int>()

    @JvmStatic
    fun turnOn(type: Int, on: Int) {
        levels[type] = on
    }
}
