/*
 * Callback through which CustomLayer passes a content view and a video index.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer.custom;

import android.view.View;

public interface OnCustomLayerBind {
    void onBind(View view, int videoIndex);
}
