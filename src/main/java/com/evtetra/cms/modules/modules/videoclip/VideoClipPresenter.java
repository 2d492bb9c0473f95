/*
 * Drives a video clip module from the bound VideoClip. It decides which parts of the screen show
 * (title, description, playlist item, poster, player and controls), loads and resets playback, and
 * keeps per-module data in the shared EntryStore keyed by moduleId. The binder must set screen and
 * moduleData before any other method runs. The store's fresh flag, set by play and setMuted,
 * decides whether visibility and pause events load video again, and its updatedAt value is passed
 * to loadVideo. The constructor registers a DistinctVisibilityListener wrapping this presenter
 * with the VisibilityController. Saved view state carries the module's Entry.
 */
package com.evtetra.cms.modules.modules.videoclip;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import app.cache.Entry;
import app.cache.EntryStore;
import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.layout.LifecycleAware;
import app.listing.tracking.ListingTracker;
import app.media.VideoClip;
import app.module.ExtensionRegistry;
import navigation.NavigationModel;
import events.EventRegistry;
import videoplayback.VideoPlaybackState;
import playback.RegistryEventListener;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import devicelayout.DeviceMetricsProvider;

public class VideoClipPresenter implements VideoClipView, LifecycleAware, VisibilityController.VisibilityListener,
        RegistryEventListener {
    VideoClipScreen screen;
    VideoClip moduleData;

    private final ListingTracker tracker;
    private final ImagePreloader imageLoader;
    private final ViewCallback viewCallback;
    private final EventRegistry playbackStore;
    private final EntryStore cache;
    private final ImageFilter posterUrl;
    private final Context context;
    private final VisibilityController playerController;
    private final DeviceMetricsProvider networkMonitor;
    /**
     * Stays -1 until setPosition is called.
     */
    private int position = -1;


    public VideoClipPresenter(@ApplicationContext Context context, ViewCallback viewCallback, ListingTracker tracker,
                              EntryStore cache, VisibilityController playerController, DeviceMetricsProvider networkMonitor,
                              ImagePreloader imageLoader, EventRegistry playbackStore, ImageFilter posterUrl) {
        this.viewCallback = viewCallback;
        this.tracker = tracker;
        this.cache = cache;
        this.playerController = playerController;
        this.networkMonitor = networkMonitor;
        this.imageLoader = imageLoader;
        this.playbackStore = playbackStore;
        this.posterUrl = posterUrl;
        this.context = context;
        playerController.setListener(new DistinctVisibilityListener(this));
    }

    private void registerModule() {
        // Creates an entry only when the store has none for this module, so an existing entry is
        // never replaced.
        Entry entry = cache.getEntry(moduleData.moduleId);
        if (entry == null) {
            entry = new Entry(moduleData.moduleId);
            cache.put(entry);
        }
    }


    /**
     * Packs moduleId, the clip's language field (used as the video address in playVideo), the
     * player position narrowed from long to int and the inverse of the fresh flag.
     */
    private Bundle buildFullScreenArgs() {
        final VideoPlaybackState args = new VideoPlaybackState(
                moduleData.moduleId,
                moduleData.language,
                (int) screen.getPosition(),
                !cache.isFresh(moduleData.moduleId));
        final Bundle bundle = new Bundle();
        bundle.putParcelable("NAVIGATION_EXRA_VIDEO_FULL_SCREEN", args);
        return bundle;
    }

    private boolean isFullScreenOrCasting() {
        // Several methods skip their inline screen changes while this is true.
        return networkMonitor.isCasting() || networkMonitor.isFullScreen();
    }

    private void resumeIfPlaying() {
        // Loads playback only for a fresh module; play sets fresh to true and setMuted stores its
        // flag there.
        if (cache.isFresh(moduleData.moduleId)) {
            playVideo();
        }
    }

    private void trackEvent(String altText, String desktopVideoURL, String language, String detail, int count
            , String caption, String linkUrl) {
        // Adds the module type, thumbnail and screen to the caller's values. playItem fills these
        // slots from a StyledButtonModule's fields.
        tracker.trackProductView(moduleData.moduleType,
                moduleData.thumbnailUrl, altText,
                desktopVideoURL, language, detail, count, screen, caption, linkUrl);
    }

    private void showAdvertiser() {
        String caption = moduleData.caption;
        String linkText = context.getString(ArrayIds.arrayId29);
        String linkUrl = moduleData.subtitle;
        // Shown only when both caption and subtitle are non-blank; the subtitle is passed as the
        // link URL and the link text comes from a string resource.
        if (ReferenceCheckerHelper.hasNonBlankText(caption) && ReferenceCheckerHelper.hasNonBlankText(linkUrl)) {
            screen.showAdvertiser(caption, linkUrl, linkText);
        }
    }

    private void applyVisibility(boolean isVisible) {

        // The visible branch applies each field's own blank checks, while the hidden branch clears
        // everything unconditionally.
        if (isVisible) {
            showTitle();
            showDescription();
            showVideo();
        } else {
            screen.hideTitle();
            screen.hideAll();
            screen.hideDescription();
        }
    }

    private void showVideo() {
        // Requires a cover image with a non-blank label; otherwise the description is hidden
        // instead.
        if (ReferenceCheckerHelper.isNotNull(moduleData.coverImage)
                && ReferenceCheckerHelper.hasNonBlankText(moduleData.coverImage.label)) {
            screen.showPlaylistItem(moduleData.coverImage);
        } else {
            screen.hideDescription();
        }
    }

    private void recordView() {
        // Skipped entirely while fullscreen or casting.
        if (isFullScreenOrCasting()) {
            return;
        }
        screen.showDetails(moduleData.caption, moduleData.subtitle, moduleData.coverImage);
    }

    private void showDescription() {
        if (ReferenceCheckerHelper.hasNonBlankText(moduleData.subtitle)) {
            screen.showDescription(moduleData.subtitle);
        } else {
            // A blank subtitle hides everything through hideAll, not just the description.
            screen.hideAll();
        }
    }

    private void showTitle() {
        if (ReferenceCheckerHelper.hasNonBlankText(moduleData.caption)) {
            screen.showTitle(moduleData.caption);
        } else {
            screen.hideTitle();
        }
    }

    /**
     * Returns the screen to its pre-playback layout. The poster is shown only if the filter
     * accepts the source media, and the video view only when not fullscreen or casting.
     */
    private void setupVideo() {
        screen.resetPlayer();
        if (posterUrl.accepts(moduleData.sourceMedia)) {
            screen.showPoster(moduleData.sourceMedia);
        }
        screen.showControls();
        showTitle();
        showVideo();
        showDescription();
        if (!isFullScreenOrCasting()) {
            screen.showVideo();
        }
    }


    private void startPlayback() {
        // Player and controls are always hidden first. Text is cleared and the player shown again
        // only when playback is inline.
        screen.hidePlayer();
        screen.hideControls();
        if (!isFullScreenOrCasting()) {
            screen.hideTitle();
            screen.hideAll();
            screen.hideDescription();
            screen.showPlayer();
        }
    }

    private void playVideo() {
        // An invalid URL returns before the screen is touched. The start point is the module's
        // stored updatedAt.
        if (!URLUtil.isValidUrl(moduleData.language)) {
            return;
        }
        screen.loadVideo(Uri.parse(moduleData.language), cache.getUpdatedAt(moduleData.moduleId));
        startPlayback();
    }

    private void pauseVideo() {
        // Does nothing while the screen reports playing. Otherwise it shows loading and restores
        // the idle layout.
        if (screen.isPlaying()) {
            return;
        }

        screen.showLoading();
        setupVideo();
    }

    @Override
    public void setMuted(boolean isMuted) {
        cache.setFresh(moduleData.moduleId, isMuted);
    }

    @Override
    public void openFullScreen() {
        NavigationModel event = new NavigationModel();
        event.destination = "full_screen_video";
        event.arguments = buildFullScreenArgs();
        viewCallback.setEventListener(event);
    }

    @Override
    public void play() {
        registerModule();
        // registerModule runs first, so an entry exists when the fresh flag is stored.
        cache.setFresh(moduleData.moduleId, true);
        playVideo();
    }

    @Override
    public void setActive(boolean active) {
        if (isFullScreenOrCasting()) {
            return;
        }
        applyVisibility(active);
    }


    @Override
    public void onPause() {
        // Order matters: for a fresh module that is not playing, the screen is first reset and
        // then video is loaded again.
        pauseVideo();
        resumeIfPlaying();
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        // Registered under moduleId; onDetach unregisters the same id, so attach and detach calls
        // must pair up.
        playbackStore.register(moduleData.moduleId, this);
    }

    @Override
    public void seekTo(long updatedAt) {
        cache.setUpdatedAt(moduleData.moduleId, updatedAt);
    }

    @Override
    public void onVisibilityChanged(VisibilityController.Visibility visibility) {
        // Any value other than VISIBLE pauses.
        if (visibility == VisibilityController.Visibility.VISIBLE) {
            resumeIfPlaying();
        } else {
            pauseVideo();
        }
    }

    @Override
    public void refresh() {
        recordView();
        screen.startVideo();
        showAdvertiser();

        // When the screen reports playing, the idle layout is restored; otherwise the playback
        // layout is applied.
        if (screen.isPlaying()) {
            setupVideo();
        } else {
            startPlayback();
        }
    }

    @Override
    public void pause() {
        playerController.hide();
    }

    @Override
    public Parcelable restoreState(Parcelable state) {
        // The cast assumes the state came from saveState. A saved entry is put back only when the
        // store has none, so an existing entry wins. The inner state is returned for super.
        SavedState savedState = (SavedState) state;
        if (savedState.getEntry() != null && cache.getEntry(moduleData.moduleId) == null) {
            cache.put(savedState.getEntry());
        }
        return savedState.getSuperState();
    }

    @Override
    public void setLooping(boolean isLooping) {
        playerController.setShown(isLooping);
    }

    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void stop2() {
        playerController.show();
    }

    @Override
    public void playItem(StyledButtonModule item) {
        trackEvent(item.altText, item.imageUrl, item.linkUrl, null, 1, item.label, item.size);
        viewCallback.setEventListener(item.style);
    }

    @Override
    public Parcelable saveState(Parcelable state) {
        SavedState savedState = new SavedState(state);
        // The entry may be null if none was ever registered; SavedState then parcels null.
        savedState.setEntry(cache.getEntry(moduleData.moduleId));
        return savedState;
    }

    @Override
    public void start() {
        playerController.restore();
    }

    @Override
    public void stop() {
        playerController.reset();
    }

    @Override
    public void release() {
        // Preloads the source media's URL into the given view id with center-crop scaling.
        imageLoader.preloadUrl(ViewIds.viewId69, moduleData.sourceMedia.getUrl(), ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void onDetach() {
        // Collapses the player before unregistering from the event registry.
        playerController.collapse();
        playbackStore.unregister(moduleData.moduleId);
    }

    /**
     * Parcels the module's Entry after the base view state. The Parcel constructor must read
     * fields in the same order that writeToParcel writes them.
     */
    static class SavedState extends View.BaseSavedState {

        /**
         * Lets the framework recreate SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        private Entry entry;

        public SavedState(Parcel source) {
            super(source);
            entry = source.readParcelable(Entry.class.getClassLoader());
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public Entry getEntry() {
            return entry;
        }

        public void setEntry(Entry entry) {
            this.entry = entry;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(entry, flags);
        }
    }
}
