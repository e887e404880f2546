// Stand-in for playerkit's com.bytedance.playerkit.player.playback.VideoLayer (VEVodDemo-android playerkit, source
// only, not served): a layer of a VideoView; its view is made on first show, hidden or removed on request, and it
// hears the view's data source and the controller bound to the view.
package com.bytedance.playerkit.player.playback;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.playerkit.player.source.MediaSource;

public abstract class VideoLayer {
    private VideoView videoView;
    private View view;

    @Nullable
    protected abstract View createView(@NonNull ViewGroup parent);

    public abstract String tag();

    void attach(VideoView videoView) {
        this.videoView = videoView;
    }

    @Nullable
    public final VideoView videoView() {
        return videoView;
    }

    @Nullable
    public final View getView() {
        return view;
    }

    public void show() {
        if (videoView == null) return;
        if (view == null) view = createView(videoView);
        if (view == null) return;
        if (view.getParent() == null) videoView.addView(view);
        view.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (view != null) view.setVisibility(View.GONE);
    }

    public void dismiss() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    protected void onBindPlaybackController(@NonNull PlaybackController controller) {
    }

    protected void onUnbindPlaybackController(@NonNull PlaybackController controller) {
    }

    protected void onVideoViewBindDataSource(MediaSource dataSource) {
    }
}
