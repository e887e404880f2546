// Stand-in for scenekit's com.bytedance.volc.vod.scenekit.data.model.VideoItem (VEVodDemo-android scenekit, source
// only, not served): one video of a feed, played through its MediaSource.
package com.bytedance.volc.vod.scenekit.data.model

import com.bytedance.playerkit.player.source.MediaSource

class VideoItem private constructor(
    val vid: String?, val playUrl: String?, val cacheKey: String?,
    val duration: Long, val cover: String?, val title: String?,
) {
    fun toMediaSource() = MediaSource(vid, playUrl)

    companion object {
        @JvmStatic
        fun createUrlItem(vid: String?, url: String?, urlCacheKey: String?, duration: Long, cover: String?, title: String?) =
            VideoItem(vid, url, urlCacheKey, duration, cover, title)
    }
}
