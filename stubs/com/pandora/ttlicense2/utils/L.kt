// Stand-in for TTSDK's licence log switch com.pandora.ttlicense2.utils.L (ttsdk-player, not served).
package com.pandora.ttlicense2.utils

object L {
    @JvmField
    var ENABLE_LOG = false
}
