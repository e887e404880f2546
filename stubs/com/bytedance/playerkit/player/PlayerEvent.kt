// Stand-in for playerkit's PlayerEvent codes (VEVodDemo-android playerkit, source only, not served): the one the app
// reads, the player's error state (VideoFragment reports code 2009 as a play error).
package com.bytedance.playerkit.player

object PlayerEvent {
    object State {
        const val ERROR = 2009
    }
}
