// Stand-in for scenekit's com.bytedance.volc.vod.scenekit.VideoSettings (VEVodDemo-android scenekit, source only,
// not served): the scenes' option store; the options keep their defaults here.
package com.bytedance.volc.vod.scenekit

import android.content.Context

object VideoSettings {
    @JvmStatic
    fun init(context: Context) {
    }
}
