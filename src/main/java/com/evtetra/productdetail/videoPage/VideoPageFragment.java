/*
 * Drives the video page of a product detail screen through its host fragment, `view`. When the
 * view is created, it builds one inline (non-fullscreen) player holder and wraps it in a
 * VideoListAdapter, which it stores on the host and attaches to the host's RecyclerView. On resume
 * it refreshes that list from the host view model's product media data. On pause it fixes the
 * player's width. The holder field is set in onViewCreated and cleared in onDestroyView, so
 * onPause relies on running between those two calls.
 */
package com.evtetra.productdetail.videoPage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.videopage.BaseVideoPresenter;
import app.videopage.VideoListAdapter;
import app.productdetail.VideoViewHolder;

public class VideoPageFragment extends BaseVideoPresenter {

    private VideoViewHolder playerController;

    public VideoPageFragment(WatchVideoBaseFragment view, boolean autoPlay) {
        super(view, autoPlay);
    }

    private VideoViewHolder createPlayerController(View view) {
        // Glide is scoped to the host fragment, so image loads follow that fragment's lifecycle.
        VideoViewHolder controller = new VideoViewHolder(view, com.bumptech.glide.Glide.with(this.view), this.autoPlay, this.view, this.view);
        // Inline mode is set before bindPlayer, so the player is bound in its non-fullscreen
        // state.
        controller.mediaController.setFullscreen(false);
        controller.bindPlayer();
        return controller;
    }

    @Override
    public boolean handleBackPress(boolean handled) {
        // The caller's value is returned unchanged, so back presses are never consumed here.
        return handled;
    }

    @Override
    public void onPause() {
        // Pin a match-parent player to its current width
        ViewGroup.LayoutParams layoutParams = this.playerController.playerView.getLayoutParams();
        // Only a MATCH_PARENT width is replaced, with the measured pixel width (for example 1080);
        // an explicit width is left as is.
        if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = this.playerController.playerView.getWidth();
            this.playerController.playerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        playerController = createPlayerController(view);
        this.view.playerController = new VideoListAdapter(playerController, this.view, this.view.getViewModel().getProductDesc(), com.bumptech.glide.Glide.with(this.view));
        this.view.recyclerView.setAdapter(this.view.playerController);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onPause reads this field without a null check.
        this.playerController = null;
    }

    @Override
    public void onResume() {
        view.updateVideoList(view.getViewModel().getProductMediaData());
    }

}
