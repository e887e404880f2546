// Stand-in for playerkit's com.bytedance.playerkit.player.playback.PlaybackController (VEVodDemo-android playerkit,
// source only, not served). Binds one VideoView at a time and tells the playback listeners what the player does.
// The decoder and renderer are not rebuilt: a play starts with TTSDK's licence check, which never passes, so it
// ends in the player's error event (PlayerEvent.State.ERROR).
package com.bytedance.playerkit.player.playback;

import androidx.annotation.Nullable;

import com.bytedance.playerkit.player.PlayerEvent;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;
import com.pandora.ttlicense2.LicenseManager;

public class PlaybackController {
    private final Dispatcher dispatcher = new Dispatcher();
    private VideoView videoView;

    public void bind(@Nullable VideoView videoView) {
        if (this.videoView == videoView) return;
        unbind();
        this.videoView = videoView;
        if (videoView != null) videoView.bindController(this);
    }

    public void unbind() {
        VideoView old = videoView;
        videoView = null;
        if (old != null) old.bindController(null);
    }

    @Nullable
    public VideoView videoView() {
        return videoView;
    }

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.addEventListener(listener);
    }

    public void removePlaybackListener(Dispatcher.EventListener listener) {
        dispatcher.removeEventListener(listener);
    }

    public void startPlayback() {
        if (videoView == null || videoView.getDataSource() == null) return;
        LicenseManager.check();
        dispatcher.dispatchEvent(new Event(PlayerEvent.State.ERROR));
    }
}
