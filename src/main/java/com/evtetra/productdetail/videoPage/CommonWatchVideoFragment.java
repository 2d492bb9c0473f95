/*
 * Video page fragment that passes its view lifecycle and back handling to a VideoPageLifecycle
 * delegate chosen by device layout, and reports player events to the inherited video analytics
 * emitter. The delegate is created in onViewCreated, so onResume, onDestroyView, onBackPressed2
 * and onVideoSelected depend on that having run. Layout info and the fullscreen flag must be set
 * before then, for example through CommonWatchVideoFragmentInjector.
 */
package com.evtetra.productdetail.videoPage;

import android.os.Bundle;
import android.view.View;

import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import devicelayout.DeviceMetricsProvider;

import videocomponent.FragmentComponent;

import app.videopage.VideoPageLifecycle;

public class CommonWatchVideoFragment extends WatchVideoBaseFragment {

    /**
     * Package-private so CommonWatchVideoFragmentInjector can assign it; it is handed to whichever
     * delegate gets built.
     */
    boolean fullscreenEnabled;
    DeviceMetricsProvider layoutInfo;

    VideoPageLifecycle watchDelegate;

    @Override
    public boolean onBackPressed2() {
        // The superclass result is computed first and passed to the delegate, which gives the
        // final answer; the tablet delegate always returns false.
        return watchDelegate.handleBackPress(super.onBackPressed2());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        watchDelegate.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        watchDelegate.onResume();
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        FragmentComponent.Builder builder = subcomponentBuilderProvider.builderFor(FragmentComponent.Builder.class);
        builder.build().inject(this);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tablet layouts get WatchVideoAdapterDelegate and all other layouts get
        // VideoPageFragment; both receive this fragment and fullscreenEnabled.
        if (layoutInfo.isTabletLayout()) {
            watchDelegate = new WatchVideoAdapterDelegate(this, fullscreenEnabled);
        } else {
            watchDelegate = new VideoPageFragment(this, fullscreenEnabled);
        }
        watchDelegate.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onVideoSelected(String videoId, String url, boolean related, String title) {
        // The current delegate is paused before the superclass loads the new video, and a videoId
        // that fails the non-null check is replaced with an empty string.
        watchDelegate.onPause();
        super.onVideoSelected(ReferenceCheckerHelper.isNotNull(videoId) ? videoId : "", url, related, title);
    }


    @Override
    public void onPlaybackTick(long currentTimeMs) {
        // Every playback tick hands the current time in ms to the emitter's milestone tracking.
        videoAnalyticsEmitter.trackProgressMilestone(currentTimeMs);
    }

    @Override public void onVideoEnded() {
        videoAnalyticsEmitter.trackVideoProgress();
    }

    @Override public void onVideoPaused(long currentTimeMs) {
        videoAnalyticsEmitter.trackVideoPause(currentTimeMs);
    }

    @Override public void onVideoSeeked(long currentTimeMs) {
        videoAnalyticsEmitter.trackVideoSeek(currentTimeMs);
    }

    @Override public void onPlayRequested(long currentTimeMs) {
        videoAnalyticsEmitter.trackVideoStartOrResume(currentTimeMs);
    }

    /**
     * A pause tap on the controls and a pause reported by the player both record trackVideoPause
     * with the current time in ms.
     */
    @Override public void onPauseRequested(long currentTimeMs) {
        videoAnalyticsEmitter.trackVideoPause(currentTimeMs);
    }

}
