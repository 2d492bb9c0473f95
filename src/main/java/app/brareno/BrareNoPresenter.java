/*
 * Drives a video module: it decides whether to stream a configured live URL or show a placeholder,
 * greets the customer by time of day, and fills the title, price, rating and progress views from
 * the item currently on air. start() opens the polling stream of on-air items and the login and
 * navigation-state streams into one CompositeDisposable, and stop() tears them down. setContent()
 * stores each polled item in videoInfo, which every content method reads. The view field must be
 * set, as PlayerInitializer.bind does, before any lifecycle call. onAttach() swaps in the host's
 * started-check and registers this presenter with WeakViewHolder.
 */
package app.brareno;

import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.ImageView;

import commerce.CommerceService;
import app.dranebex.ImagePreloader;
import app.layout.LifecycleAware;
import app.layout.StartedCheck;
import app.module.ExtensionRegistry;
import app.onair.ItemOnAir;
import app.onairitem.TimerProvider;
import app.onairnavigation.OnAirNavigationTestVariantObservable;
import app.onairnavigation.VideoState;
import app.playback.PlaybackState;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.videoclip.VisibilityController;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.sharedprefs.SharedPreferencesProvider;
import com.evtetra.common.utils.networkstate.NetworkState;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BrareNoPresenter implements VideoClipView, LifecycleAware {
    /**
     * Package-visible so PlayerInitializer.bind can assign it; no method here checks it for null,
     * so it must be set before start(), refresh() or any callback touches the view.
     */
    protected BrareNoView view;
    private final TimerProvider timerProvider;
    private final SchedulerProvider schedulers;
    private final SettingsRegistry settings;
    private final SharedPreferencesProvider preferences;
    private final NetworkState networkState;
    private final CommerceService session;
    private final ImagePreloader imageLoader;
    private final Calendar calendar;
    private final OnAirNavigationTestVariantObservable videoRepository;
    /**
     * Latest item delivered by the polling stream; it stays null until the first successful load,
     * and while it is null the update methods hide their views or show the placeholder.
     */
    private ItemOnAir videoInfo;
    /**
     * Set by showFallback() and cleared by stopPlayback(); when autoplay is allowed,
     * refreshContent() reloads the stream only while this is true.
     */
    private boolean playRequested;
    /**
     * Records that a poster was asked for before any item existed, so setContent() can preload it
     * once videoInfo arrives; reset() clears it.
     */
    private boolean posterPending;
    private PlaybackState playbackState = PlaybackState.IDLE;
    /**
     * Starts true, so start() marks playback hidden until a VISIBLE event arrives;
     * onVisibilityChanged keeps it in step with the last reported visibility.
     */
    private boolean resumeOnVisible = true;
    /**
     * Owns every subscription opened by start(); stop() swaps in a new instance.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Holds StartedCheck.DEFAULT until onAttach() replaces it with the registry's instance;
     * refresh() consults it to decide whether to call start().
     */
    StartedCheck lifecycleState;


    BrareNoPresenter(SettingsRegistry settings, SharedPreferencesProvider preferences, NetworkState networkState,
            CommerceService session, Calendar calendar, ImagePreloader imageLoader,
            OnAirNavigationTestVariantObservable videoRepository, TimerProvider timerProvider,
            SchedulerProvider schedulers) {
        this.settings = settings;
        this.preferences = preferences;
        this.networkState = networkState;
        this.session = session;
        this.calendar = calendar;
        this.imageLoader = imageLoader;
        this.videoRepository = videoRepository;
        this.timerProvider = timerProvider;
        this.schedulers = schedulers;

        this.lifecycleState = StartedCheck.DEFAULT;
    }

    /**
     * Shows loading first. It then plays the configured URL, or falls back to the item's image
     * text when the URL fails URLUtil.isValidUrl (for example an empty value), or shows the
     * placeholder when autoplay is not allowed.
     */
    private void loadLiveStream() {
        view.showLoading();
        if (shouldAutoPlay()) {
            String url = settings.getString("homeVideoLiveStreamURL");
            if (URLUtil.isValidUrl(url)) {
                view.playVideo(Uri.parse(url));
            } else {
                showFallback();
            }
        } else {
            view.showPlaceholder();
        }
    }

    /**
     * Reads the current navigation state directly instead of a stream value, which is why
     * onUpdate() can ignore the state it receives and call this.
     */
    private void loadProductInfo() {
        VideoState onAirNavigationState = videoRepository.getCurrentState();
        view.setProgress(onAirNavigationState.getProgress());
    }

    /**
     * A logged-in customer whose name is null or empty also gets the plain greeting of the current
     * time slot.
     */
    private void showGreeting() {
        boolean loggedIn = session.isCustomerLoggedIn();
        String name = null;
        // Logged-out users have no name, so they get the plain greeting.
        boolean hasName = false;

        if (loggedIn) {
            name = session.getCustomerName();
            hasName = !ReferenceCheckerHelper.isNullOrEmpty(name);
        }

        // Morning before 12:00, afternoon before 17:00, evening otherwise
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // This code never resets the injected Calendar's time, so the hour is whatever time that
        // instance holds; for example, a calendar at 16:59 takes the afternoon branch and one at
        // 17:00 the evening branch.
        if (12 > hour) {
            if (hasName) {
                view.showMorningGreetingWithName(name);
            } else {
                view.showMorningGreeting();
            }
        } else if (17 > hour) {
            if (hasName) {
                view.showAfternoonGreetingWithName(name);
            } else {
                view.showAfternoonGreeting();
            }
        } else {
            if (hasName) {
                view.showEveningGreetingWithName(name);
            } else {
                view.showEveningGreeting();
            }
        }
    }

    private void resetViews() {
        view.hideThumbnail();
        view.hideSubtitle();
        view.hideTitle();
        view.hideProgress();
    }

    /**
     * Tick 0 is the interval's first emission, so only the initial load passes true to
     * loadItemOnAir; every later tick passes false.
     */
    private io.reactivex.rxjava3.core.SingleSource<ItemOnAir> createTimer(Long tick) throws Exception {
        return timerProvider.loadItemOnAir(0L == tick);
    }

    /**
     * A null item shows the placeholder without clearing videoInfo, so the previously stored item
     * stays in place.
     */
    private void onVideoLoaded(ItemOnAir item) throws Exception {
        if (null != item) {
            setContent(item);
        } else {
            showEmpty();
        }
    }

    /**
     * Any load failure ends in the placeholder; the error itself is not inspected.
     */
    private void onError(Throwable ignored) throws Exception {
        showEmpty();
    }

    /**
     * The emitted login value is ignored; showGreeting() re-reads the login state and the name
     * from the session.
     */
    private void onLoginChanged(Boolean loggedIn) throws Exception {
        showGreeting();
    }

    private void onUpdate(VideoState onAirNavigationState) throws Exception {
        loadProductInfo();
    }

    /**
     * With no item yet, the preload is deferred through posterPending rather than dropped, and
     * setContent() replays it.
     */
    private void showPoster() {
        if (ReferenceCheckerHelper.isNotNull(videoInfo)) {
            imageLoader.preloadUrl(ViewIds.brareNoImage, videoInfo.getBaseImageUrl(), ImageView.ScaleType.CENTER_CROP);
        } else {
            posterPending = true;
        }
    }

    private void hideVideo() {
        view.hideVideoView();
    }

    // Reloads the on-air item immediately and then every 30 seconds
    private void scheduleRefresh() {
        // materialize() turns each load's failure into a Notification value, so one failed request
        // does not terminate the interval. distinctUntilChanged() then drops a result that equals
        // the previous one, so an unchanged item is not re-rendered on every tick.
        disposables.add(io.reactivex.rxjava3.core.Observable.interval(0L, 30000L, TimeUnit.MILLISECONDS)
                .flatMapSingle(tick -> io.reactivex.rxjava3.core.Single.wrap(createTimer(tick)).materialize())
                .distinctUntilChanged()
                .compose(schedulers.flowableTransformer())
                .subscribe(this::onTick, this::onError));
    }

    /**
     * Error notifications go to onError() and end in the placeholder; value notifications go to
     * onVideoLoaded().
     */
    private void onTick(io.reactivex.rxjava3.core.Notification<ItemOnAir> result) throws Exception {
        if (result.isOnError()) {
            onError(result.getError());
        } else {
            onVideoLoaded(result.getValue());
        }
    }

    /**
     * The price block is filled only when the item has a special price. Each further field then
     * shows or hides on its own, and the description is shown when either price-range flag is set.
     */
    private void updateMetadata() {
        if (null != videoInfo && ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getSpecialPrice())) {
            view.setCategory(videoInfo.getSpecialPrice());

            if (ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getQvcPrice())) {
                view.setImage(videoInfo.getQvcPrice());

                if (videoInfo.getHasQvcPriceRange() || videoInfo.getHasSpecialPriceRange()) {
                    view.showDescription();
                } else {
                    view.hideDescription();
                }
            } else {
                view.hideThumbnail();
            }

            if (ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getBasePrice())) {
                view.setSubtitle(videoInfo.getBasePrice());
            } else {
                view.hideImage();
            }

            if (ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getRequiredPricingText())) {
                view.setDuration(videoInfo.getRequiredPricingText());
            } else {
                view.hideDuration();
            }
        } else {
            // With no item or no special price, all four price-related views are hidden together.
            view.hideThumbnail();
            view.hideSubtitle();
            view.hideImage();
            view.hideDuration();
        }
    }

    /**
     * Ratings show only when the average is above zero: 12 reviews averaging 0.0 hide the progress
     * view, while 3 reviews averaging 4.5 pass (3, 4.5) to setVideoSize.
     */
    private void updateDuration() {
        if (null != videoInfo && 0.0f < videoInfo.getReviewsAverageRating()) {
            view.setVideoSize(videoInfo.getReviewsCount(), videoInfo.getReviewsAverageRating());
        } else {
            view.hideProgress();
        }
    }

    private void updateTitle() {
        if (null != videoInfo && ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getShortDescription())) {
            view.setTitle(videoInfo.getShortDescription());
        } else {
            view.hideTitle();
        }
    }

    /**
     * Autoplay is allowed unless the stored preference is true and Wi-Fi is off; an absent
     * preference reads as false, so autoplay is on by default. For example, a true preference on a
     * non-Wi-Fi connection returns false, and loadLiveStream shows the placeholder.
     */
    private boolean shouldAutoPlay() {
        return !preferences.getBoolean("videoAutoPlayState", false) || networkState.isWifiConnected();
    }

    @Override
    public void resetState() {
        this.playbackState = PlaybackState.IDLE;
    }

    @Override
    public void setPlaybackEnabled(boolean playbackEnabled) {
        view.setPlaybackEnabled(playbackEnabled);
    }

    @Override
    public void setPlaybackState(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    @Override
    public void onAttach(ExtensionRegistry extensions) {
        // The WeakViewHolder registration lets the host forward item, playback and visibility
        // calls here without the holder keeping this presenter alive.
        this.lifecycleState = extensions.get(StartedCheck.class);
        WeakViewHolder weakViewHolder = extensions.get(WeakViewHolder.class);
        weakViewHolder.attachView(this);
    }

    void showEmpty() {
        view.showPlaceholder();
    }

    /**
     * Clears the item views, then rebuilds the greeting and progress. The streams are restarted
     * only if the host is already started, so a refresh before start does not subscribe.
     */
    @Override
    public void refresh() {
        resetViews();
        showGreeting();
        loadProductInfo();

        if (lifecycleState.isStarted()) {
            start();
        }
    }

    @Override
    public void refreshContent() {
        if (null != videoInfo) {
            updateTitle();
            updateDuration();
            updateMetadata();

            String video;

            // A missing image URL becomes an empty string, so setDescriptionText always receives
            // non-null text.
            if (ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getBaseImageUrl())) {
                video = videoInfo.getBaseImageUrl();
            } else {
                video = "";
            }

            // When autoplay is allowed, the text and the stream reload wait until showFallback()
            // has set playRequested; when it is not, the image text is shown at once and the
            // stream is left alone.
            if (shouldAutoPlay()) {
                if (playRequested) {
                    view.setDescriptionText(video);
                    loadLiveStream();
                }
            } else {
                view.setDescriptionText(video);
            }
        } else {
            view.showPlaceholder();
        }
    }

    @Override
    public void reset() {
        // Cancelling the preload and clearing posterPending together stop a later setContent()
        // from restarting a poster that was abandoned.
        imageLoader.cancel();
        posterPending = false;
    }

    @Override
    public final List<String> getItems() {
        return view.getItems();
    }

    /**
     * While the video view is showing, a new item only switches to fullscreen and the item views
     * are not redrawn here. A poster requested earlier is preloaded at this point because
     * videoInfo is now set.
     */
    void setContent(ItemOnAir item) {
        this.videoInfo = item;

        if (view.isShowingVideo()) {
            view.showFullscreen();
        } else {
            refreshContent();
        }

        if (posterPending) {
            showPoster();
            posterPending = false;
        }
    }

    /**
     * Starts playback or the placeholder first, then polling. setHidden takes resumeOnVisible, so
     * playback stays hidden until the module has been reported visible.
     */
    @Override
    public void start() {
        view.showControls();
        loadLiveStream();
        scheduleRefresh();
        playbackState.setHidden(resumeOnVisible);

        disposables.add(session.observeLoginState()
                .compose(schedulers.flowableTransformer())
                .subscribe(this::onLoginChanged));

        disposables.add(videoRepository.observeState()
                .compose(schedulers.flowableTransformer())
                .subscribe(this::onUpdate));
    }

    @Override
    public void stop() {
        // Disposing cancels polling and both subscriptions. A fresh composite is needed because a
        // disposed CompositeDisposable would immediately dispose everything the next start() adds.
        disposables.dispose();
        disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        hideVideo();
    }

    @Override
    public void showFallback() {
        // Shows the item's image URL as description text when one exists, then marks playback as
        // requested so that refreshContent() retries the stream.
        if (ReferenceCheckerHelper.isNotNull(videoInfo)) {
            if (ReferenceCheckerHelper.isNotNullOrEmpty(videoInfo.getBaseImageUrl())) {
                view.setDescriptionText(videoInfo.getBaseImageUrl());
            }
        }

        playRequested = true;
        view.showLoading();
    }

    @Override
    public void release() {
        // Preloads the poster now, or defers it until an item arrives.
        showPoster();
    }

    @Override
    public void onDetach() {
        hideVideo();
    }

    @Override
    public void onVisibilityChanged(VisibilityController.Visibility visibility) {
        // Only VISIBLE and INVISIBLE change state; any other value leaves both resumeOnVisible and
        // the hidden flag untouched.
        switch (visibility) {
            case VISIBLE:
                resumeOnVisible = false;
                playbackState.setHidden(false);
                break;
            case INVISIBLE:
                resumeOnVisible = true;
                playbackState.setHidden(true);
                break;
        }
    }

    @Override
    public void stopPlayback() {
        // Clearing playRequested stops refreshContent() from reloading the stream while autoplay
        // is allowed.
        playRequested = false;
        view.hideError();
    }
}
