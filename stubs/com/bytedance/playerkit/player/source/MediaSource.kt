// Stand-in for playerkit's com.bytedance.playerkit.player.source.MediaSource (VEVodDemo-android playerkit, source
// only, not served): the media a video view is bound to.
package com.bytedance.playerkit.player.source

class MediaSource(val mediaId: String?, val playUrl: String?)
