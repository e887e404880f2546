/*
 * Supplies the VideoLayer that CustomLayer hands out, and the tag it reports.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer.custom;

import com.bytedance.playerkit.player.playback.VideoLayer;

public interface CustomLayerCreator {
    VideoLayer createCustomLayer();
    String getCustomLayerTag();
}
