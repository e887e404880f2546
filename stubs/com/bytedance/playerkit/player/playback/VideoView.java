// Stand-in for playerkit's com.bytedance.playerkit.player.playback.VideoView with its layer host (VEVodDemo-android
// playerkit, source only, not served): a frame holding the layers; it renders nothing.
package com.bytedance.playerkit.player.playback;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.playerkit.player.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {
    private final List<VideoLayer> layers = new ArrayList<>();
    private MediaSource dataSource;
    private PlaybackController controller;

    public VideoView(Context context) {
        super(context);
    }

    public void addLayer(VideoLayer layer) {
        layers.add(layer);
        layer.attach(this);
    }

    @Nullable
    public VideoLayer findLayer(String tag) {
        for (VideoLayer layer : layers) if (tag != null && tag.equals(layer.tag())) return layer;
        return null;
    }

    public void bindDataSource(MediaSource source) {
        dataSource = source;
        for (VideoLayer layer : layers) layer.onVideoViewBindDataSource(source);
    }

    @Nullable
    public MediaSource getDataSource() {
        return dataSource;
    }

    @Nullable
    public PlaybackController controller() {
        return controller;
    }

    void bindController(@Nullable PlaybackController controller) {
        if (this.controller != null) for (VideoLayer layer : layers) layer.onUnbindPlaybackController(this.controller);
        this.controller = controller;
        if (controller != null) for (VideoLayer layer : layers) layer.onBindPlaybackController(controller);
    }
}
