/*
 * Inflates a caller-chosen layout as a full-size, centred overlay layer and shows it whenever a
 * data source is bound. Hide and dismiss requests with the dialog-show reason are ignored. An
 * optional event listener, set through setEventListener, is added to the playback controller on
 * bind and removed on unbind, so it must be set before binding to take effect.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer.custom;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;

public class ShowCustomLayer extends BaseLayer {
    private int layoutId = 0;

    private String tag = "custom_layer";

    private Dispatcher.EventListener eventListener;

    public ShowCustomLayer(@LayoutRes int layoutId, @NonNull String tag) {
        this.layoutId = layoutId;
        this.tag = tag;
    }

    @Nullable
    @Override
    protected View createView(@NonNull ViewGroup parent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and leaves attaching it to the base layer.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    protected void onBindPlaybackController(@NonNull PlaybackController playbackController) {
        // A listener set after binding is not registered until the next bind. If it is replaced in
        // between, unbind removes the new listener, not the one that was added.
        if (eventListener != null) playbackController.addPlaybackListener(eventListener);
    }

    @Override
    protected void onUnbindPlaybackController(@NonNull PlaybackController playbackController) {
        if (eventListener != null) playbackController.removePlaybackListener(eventListener);
    }

    @Override
    public String tag() {
        return tag;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onVideoViewBindDataSource(MediaSource dataSource) {
        show();
    }

    // Stays visible while a dialog is shown
    @Override
    public void requestHide(@NonNull String reason) {
        if (TextUtils.equals(reason, "request_dismiss_reason_dialog_show")) return;
        super.requestHide(reason);
    }

    @Override
    public void requestDismiss(@NonNull String reason) {
        // Same reason check as requestHide, so a dialog-show dismissal also leaves the layer in
        // place.
        if (TextUtils.equals(reason, "request_dismiss_reason_dialog_show")) return;
        super.requestDismiss(reason);
    }

    public void setEventListener(Dispatcher.EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
