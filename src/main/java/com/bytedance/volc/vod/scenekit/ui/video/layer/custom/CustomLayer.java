/*
 * Pairs a creator, which builds a VideoLayer and names its tag, with a binder that receives a
 * content view and video index. Each method here just delegates to one of the two.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer.custom;

import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.playerkit.player.playback.VideoLayer;

public class CustomLayer {
   CustomLayerCreator creator;
   OnCustomLayerBind binder;
    public CustomLayer(@NonNull CustomLayerCreator creator, @NonNull OnCustomLayerBind binder) {
        this.creator = creator;
        this.binder = binder;
    }
    /**
     * Returns whatever the creator builds on each call; nothing is cached here.
     */
    public VideoLayer createLayer(){
        return creator.createCustomLayer();
    }
    public void onBind(View contentView, int videoIndex){
        binder.onBind(contentView,videoIndex);
    }
    public String tag(){
        return creator.getCustomLayerTag();
    }
}
