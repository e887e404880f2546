// Stand-in for scenekit's com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer (VEVodDemo-android scenekit,
// source only, not served): a VideoLayer that other parts of a scene ask to hide or dismiss, with a reason.
package com.bytedance.volc.vod.scenekit.ui.video.layer.base;

import androidx.annotation.NonNull;

import com.bytedance.playerkit.player.playback.VideoLayer;

public abstract class BaseLayer extends VideoLayer {
    public void requestHide(@NonNull String reason) {
        hide();
    }

    public void requestDismiss(@NonNull String reason) {
        dismiss();
    }
}
