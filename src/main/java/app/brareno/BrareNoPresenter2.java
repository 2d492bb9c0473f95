/*
 * Drives one video module: it reaches a BrareNoModuleLayout only through a weak reference, owns a
 * QVCExoPlayer wrapper and passes lifecycle and load events on to a VideoClipView. bindView stores
 * the layout, sets its top padding, starts image preloading and then starts the VideoClipView. The
 * BrareNoView setters each look up the layout through runOnLayout before touching views.
 * showControls builds the player, and the first global layout pass after that caps the video size
 * to the view's size. unbindView tears everything down in a fixed order: stop, detach, release,
 * clear the image, reset state.
 */
package app.brareno;

import android.net.Uri;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import abtest.AdobeABTestProvider;
import app.databinding2.BrareNoBinding;
import app.image3.SizedImageUrl;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ColumnSpanProvider;
import app.layout.ModuleLifecycleListener;
import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.WeakReferenceKt;
import app.playback.PlaybackState;
import app.player.PlayerFactory;

import com.bumptech.glide.RequestManager;
import com.evtetra.cms.R;
import com.evtetra.cms.modules.modules.brareno.BrareNoModuleLayout;
import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.exoplayer.QVCMediaData;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as its own player load listener and global layout listener, and registers itself as the
 * ColumnSpanProvider extension, so one instance serves the single layout it has bound.
 */
public class BrareNoPresenter2 implements BrareNoView, QVCExoPlayer.ExoPlayerVideoLoadListener, ViewTreeObserver.OnGlobalLayoutListener, ModuleLifecycleListener {
    private final RequestManager requestManager;
    /**
     * Weak, so the presenter does not keep a detached view alive; it is replaced on each bindView
     * and read by runOnLayout, callOnLayout and getItems.
     */
    private WeakReference<BrareNoModuleLayout> layoutRef;
    private final ViewPreloadTrigger imageLoader;
    private final PlayerFactory playerFactory;
    private final AdobeABTestProvider communityFeature;
    private final IntegratedExperienceFeaturesConfig featuresConfig;
    /**
     * Null until setupPlayer gets one from the factory, and null again after unbindView releases
     * it; setupPlayer, playVideo, resizePlayer and setPlaybackEnabled check it before use.
     */
    private QVCExoPlayer player;

    /**
     * Receives start, stop, release, resetState, refreshContent and the playback state; bindView
     * calls start on it, so it must be set before a layout is bound.
     */
    protected VideoClipView presenter;
    /**
     * The constructor binds ColumnSpanProvider to this presenter, so lookups through getExtensions
     * resolve to getColumnSpan below.
     */
    private final ExtensionRegistry eventBus = new ExtensionRegistryImpl();

    BrareNoPresenter2(RequestManager manager,
                         ViewPreloadTrigger videoPreloader,
                         PlayerFactory playerFactory,
                         AdobeABTestProvider communityFeature,
                         IntegratedExperienceFeaturesConfig featuresConfig) {
        this.requestManager = manager;
        this.imageLoader = videoPreloader;
        this.playerFactory = playerFactory;
        this.communityFeature = communityFeature;
        this.featuresConfig = featuresConfig;
        eventBus.bind(ColumnSpanProvider.class, this);
    }

    private void setupPlayerOnLayout() {
        // setupPlayer needs the layout to attach the player view, so it is routed through
        // runOnLayout rather than called directly.
        runOnLayout(this::setupPlayer);
    }

    private boolean isCommunityAllowed() {
        // Both the integrated-experience config flag and the A/B test flag must be on; if either
        // is off, this returns false.
        return featuresConfig.isCommunityFeatureEnabled() && communityFeature.isCommunityEnabled();
    }

    /**
     * The six greeting helpers each pick one label resource (afternoon, evening or morning) and
     * format it either alone or with a name. They return Unit so they can serve as Function1
     * blocks for runOnLayout.
     */
    private Unit showFirstError(BrareNoModuleLayout layout) {
        showTextError(layout.getContext().getString(R.string.lbl_scanner_afternoon));
        return Unit.INSTANCE;
    }

    private Unit showFirstErrorWithText(String text, BrareNoModuleLayout layout) {
        showTextErrorWithArg(layout.getContext().getString(R.string.lbl_scanner_afternoon), text);
        return Unit.INSTANCE;
    }

    private Unit showSecondError(BrareNoModuleLayout layout) {
        showTextError(layout.getContext().getString(R.string.lbl_scanner_evening));
        return Unit.INSTANCE;
    }

    private Unit showSecondErrorWithText(String text, BrareNoModuleLayout layout) {
        showTextErrorWithArg(layout.getContext().getString(R.string.lbl_scanner_evening), text);
        return Unit.INSTANCE;
    }

    private Unit showThirdError(BrareNoModuleLayout layout) {
        showTextError(layout.getContext().getString(R.string.lbl_scanner_morning));
        return Unit.INSTANCE;
    }

    private Unit showThirdErrorWithText(String text, BrareNoModuleLayout layout) {
        showTextErrorWithArg(layout.getContext().getString(R.string.lbl_scanner_morning), text);
        return Unit.INSTANCE;
    }

    private void resetPresenter() {
        presenter.refreshContent();
    }

    /**
     * Posting defers refreshContent to the view's message queue, so it runs after the current UI
     * work instead of inside the caller's call stack.
     */
    private Unit resetOnLayout(BrareNoModuleLayout layout) {
        layout.post(this::resetPresenter);
        return Unit.INSTANCE;
    }

    /**
     * The player field must be assigned before setPlaybackEnabled(true) runs, because that method
     * reads the field. The playback state goes to the VideoClipView even when the factory returns
     * no player.
     */
    private Unit setupPlayer(BrareNoModuleLayout layout) {
        final Pair<QVCExoPlayer, PlaybackState> build = playerFactory.build();
        player = build.getFirst();
        presenter.setPlaybackState(build.getSecond());
        final QVCExoPlayer player = this.player;
        if (player != null) {
            layout.setPlayer(player.getPlayer());
            player.setLoadListener(this);
            player.getPlayer().setVideoScalingMode(2);
            // Registers the listener that resizePlayer removes again, so the size limit is applied
            // on the first layout pass after setup.
            layout.setPlayerListener(this);
            setPlaybackEnabled(true);
        }

        return Unit.INSTANCE;
    }

    private Unit resizePlayer(BrareNoModuleLayout layout) {
        // Removing the listener first makes the resize run once per setup; later layout passes do
        // not reach this code.
        layout.removePlayerListener(this);
        if (player != null) {
            final Pair<Integer, Integer> integerPairOfPlayer = layout.getPlayerSize();
            // The two values from getPlayerSize are passed to setVideoSizeLimit in order, first
            // then second.
            player.setVideoSizeLimit(integerPairOfPlayer.getFirst(), integerPairOfPlayer.getSecond());
        }
        return Unit.INSTANCE;
    }

    private Unit showFormattedError(String text, BrareNoModuleLayout layout) {
        // Formats text_variant_one with the greeting label, then trims so surrounding whitespace
        // in the result is dropped.
        showErrorMessage(String.format(layout.getContext().getString(R.string.text_variant_one), text).trim());
        return Unit.INSTANCE;
    }

    /**
     * Here specialPrice is the caller's name and text is the greeting label, because
     * showTextErrorWithArg passes them in swapped order. For example, a null or "" name is
     * replaced by lbl_scanner_price and formatted with text_variant_two; a non-empty name uses
     * text_variant_max. Both formats receive (label, name).
     */
    private Unit showPriceError(String specialPrice, String text, BrareNoModuleLayout layout) {
        final boolean parsed = ReferenceCheckerHelper.isNullOrEmpty(specialPrice);
        final String variant;
        if (parsed) {
            // No name given: use the default name and its own format
            specialPrice = layout.getContext().getString(R.string.lbl_scanner_price);
            variant = layout.getContext().getString(R.string.text_variant_two);
        } else {
            variant = layout.getContext().getString(R.string.text_variant_max);
        }


        showErrorMessage(String.format(variant, text, specialPrice).trim());
        return Unit.INSTANCE;
    }

    private Unit releaseFromLayout(BrareNoModuleLayout layout) {
        unbindView(layout);
        return Unit.INSTANCE;
    }

    private void showMessage(String text) {
        showMessageText(text);
    }

    /**
     * When the layout is attached, ViewCompat.isLaidOut is true and the header update is posted to the
     * view's queue. Otherwise it is applied directly.
     */
    private Unit showMessageOnUi(String text, BrareNoModuleLayout layout) {
        if (ViewCompat.isLaidOut(layout)) {
            layout.post(() -> showMessage(text));
        } else {
            showMessageText(text);
        }
        return Unit.INSTANCE;
    }

    private Unit loadImageInto(String text, BrareNoModuleLayout layout) {
        // Divider and placeholder are shown before any request. ImageLoadListener hides the
        // divider on success or failure; with blank text no request starts, so the divider stays
        // shown.
        layout.showDivider();
        layout.showPlaceHolder();
        if (ReferenceCheckerHelper.hasNonBlankText(text)) {
            // Glide loads the sized url and cross-fades the drawable into the placeholder image
            // view.
            requestManager.load(new SizedImageUrl(text))
                    .listener(new ImageLoadListener(this, layout))
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                    .into(layout.getPlaceHolderImageView());
        }
        return Unit.INSTANCE;
    }

    /**
     * The setters reach the layout through this, so every call reads layoutRef again and uses
     * whichever layout was bound most recently.
     */
    private void runOnLayout(Function1<BrareNoModuleLayout, Unit> unitBlock) {
        WeakReferenceKt.runIfAlive(layoutRef, unitBlock);
    }

    private Object callOnLayout(Function1<BrareNoModuleLayout, Object> objectBlock) {
        // Like runOnLayout, but returns the block's result as an Object; isShowingVideo relies on
        // this.
        return WeakReferenceKt.getIfAlive(layoutRef, objectBlock);
    }

    private void showTextError(String variantOne) {
        runOnLayout((layout)->{
            return showFormattedError(variantOne, layout);
        });
    }

    private void showTextErrorWithArg(String variantTwo, String priceText) {
        // The arguments are swapped on purpose: priceText becomes the name slot of showPriceError
        // and variantTwo becomes its label slot.
        runOnLayout(layout ->{
            return showPriceError(priceText, variantTwo, layout);
        } );
    }

    private void showErrorMessage(String description) {
        // Every greeting and error message passes through showMessageOnUi, and each hop reads the
        // weak reference again through runOnLayout.
        runOnLayout(layout -> showMessageOnUi(description, layout));

    }

    private void showMessageText(String description) {
        runOnLayout(layout -> {
                // All greeting and error text ends up here, as the layout's personalization
                // header.
                layout.setPersonalizationHeader(description);
            return Unit.INSTANCE;
        });
    }

    private void restartPlayback() {
        // Needs a non-null player; playVideo checks for null before calling. Seeking to 0 after
        // setPlayWhenReady(true) makes playback restart from the beginning.
        player.getPlayer().setPlayWhenReady(true);
        player.getPlayer().seekTo(0);
    }

    @Override
    public void playVideo(Uri videoUri) {
        runOnLayout((layout)->{
            // The player view is shown before the null check, so it appears even when no player
            // was built.
            layout.showPlayer();
            return Unit.INSTANCE;
        });
        if (player == null) return;
        // The Uri's string form is handed to the media builder, and the media is loaded, played
        // and then rewound by restartPlayback.
        final QVCMediaData media = QVCMediaData.newBuilder(String.valueOf(videoUri)).build();
        player.loadMedia(media);
        player.play();
        restartPlayback();
    }

    @Override
    public void showAfternoonGreeting() {
        runOnLayout(layout -> showFirstError(layout));
    }

    @Override
    public void showLoading() {
        runOnLayout((layout)->{
            layout.hideBadges();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showPlaceholder() {
        runOnLayout((layout)->{
            layout.hideDivider();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideSubtitle() {
        runOnLayout((layout)->{
            layout.hideSpecialPrice();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showDescription() {
        runOnLayout((layout)->{
            layout.applyUnstackedPriceLayout();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showAfternoonGreetingWithName(String name) {
        runOnLayout(layout -> showFirstErrorWithText(name, layout));
    }

    @Override
    public void setTitle(CharSequence title) {
        runOnLayout((layout)->{
            layout.setShortDescription(title);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideDescription() {
        runOnLayout((layout)->{
            layout.applyStackedPriceLayout();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showEveningGreetingWithName(String name) {
        runOnLayout(layout ->  showSecondErrorWithText(name, layout));
    }

    @Override
    public void setSubtitle(String subtitle) {
        runOnLayout((layout) ->{
            layout.setBasePrice(subtitle);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showFullscreen() {
        runOnLayout(layout -> resetOnLayout(layout));
    }

    @Override
    public void setDuration(String duration) {
        runOnLayout((layout)->{
            layout.setRequiredPricingText(duration);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideError() {
        runOnLayout((layout)->{
            layout.showBadges();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setProgress(int title) {
        runOnLayout((layout)->{
            layout.setTitleResource(title);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideDuration() {
        runOnLayout((layout)->{
            layout.hideRequiredPricing();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setCategory(String category) {
        runOnLayout((layout)->{
            layout.setSpecialPrice(category);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showMorningGreeting() {
        runOnLayout(layout -> showThirdError(layout));
    }

    @Override
    public void showControls() {
        setupPlayerOnLayout();
    }

    @Override
    public void showEveningGreeting() {
        runOnLayout(layout -> showSecondError(layout));
    }

    @Override
    public int getColumnSpan() {
        // This fixed span of 5 columns is also what the ColumnSpanProvider binding in eventBus
        // exposes.
        return 5;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void hideVideoView() {
        runOnLayout(layout -> releaseFromLayout(layout));
    }

    @Override
    public void hideTitle() {
        runOnLayout((layout)->{
            layout.hideShortDescription();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final List<String> getItems() {
        // This reads layoutRef directly instead of going through runOnLayout; a collected layout
        // gives an empty immutable list.
        final BrareNoModuleLayout layout = layoutRef.get();
        if(layout == null) {
            return Collections.emptyList();
        }

        // When a layout exists the list always holds three entries, in this order: status title,
        // description text, live text.
        List<String> s = new ArrayList<>();

        String onAirsTitle = layout.binding.statusBinding.titleText.getText().toString();
        String videoTitle = layout.binding.descriptionText.getText().toString();
        String currentTxt = layout.binding.liveText.getText().toString();

        s.add(onAirsTitle);
        s.add(videoTitle);
        s.add(currentTxt);

        return s;
    }

    @Override
    public void onLoadError() {
        // On a video load error, showPlaceholder hides the divider and the VideoClipView is told
        // to show its fallback.
        showPlaceholder();
        presenter.showFallback();
    }

    @Override
    public void setVideoSize(int watchers, float rating) {
        runOnLayout((layout)->{
            layout.showRating(rating, watchers);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideProgress() {
        runOnLayout((layout)->{
            layout.hideRating();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setDescriptionText(String url) {
        runOnLayout(layout -> loadImageInto(url, layout));
    }

    @Override
    public void setImage(String price) {
        runOnLayout((layout)->{
            layout.setQvcPrice(price);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void bindView(BrareNoModuleLayout moduleLayout, int position, long elementId) {
        // Must happen before any setter runs, since all of them read layoutRef.
        layoutRef = new WeakReference<>(moduleLayout);

        // Leave room at the top when community features are shown
        if (isCommunityAllowed()) {
            moduleLayout.setUpTopPadding(64);
        } else {
            moduleLayout.setUpTopPadding(0);
        }

        // Preloading is keyed on R.id.imageView and targets the same placeholder view that
        // loadImageInto later loads into.
        imageLoader.preloadView(R.id.imageView, moduleLayout.getPlaceHolderImageView());
        // start comes last, so the VideoClipView starts with the layout already stored and padded.
        presenter.start();
    }

    @Override
    public void onLoadReady() {
        // When the video load is ready, this hides the divider and asks the VideoClipView to stop
        // playback.
        showPlaceholder();
        presenter.stopPlayback();
    }

    @Override
    public void recycle() {

    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventBus;
    }

    @Override
    public void showMorningGreetingWithName(String name) {
        runOnLayout(layout -> showThirdErrorWithText(name, layout));
    }

    @Override
    public void onGlobalLayout() {
        runOnLayout((layout)-> resizePlayer(layout));
    }

    @Override
    public void unbindView(BrareNoModuleLayout layout) {
        // Order matters. The VideoClipView stops first, then the view drops this listener and its
        // player reference before the player is released, so the view never holds a released
        // player.
        presenter.stop();
        layout.removePlayerListener(this);
        layout.setPlayer(null);

        if (ReferenceCheckerHelper.isNotNull(player)) {
            player.getPlayer().release();
            // Nulling the field makes later setPlaybackEnabled, resizePlayer and playVideo calls
            // skip the player until showControls builds a new one.
            player = null;
        }

        // Glide's clear cancels any pending load into the placeholder view and frees its resource
        // before the VideoClipView state is reset.
        requestManager.clear(layout.getPlaceHolderImageView());
        presenter.resetState();
    }

    @Override
    public void setPlaybackEnabled(boolean isVisible) {
        // Example: paused at 10 s and called with true, it seeks to 0 and plays from the start.
        // Already playing and called with true, it does not seek and keeps playing. Called with
        // false, it only clears playWhenReady, so playback pauses at the current position.
        final QVCExoPlayer exoPlayer = player;
        if (exoPlayer != null) {
            if (!exoPlayer.getPlayer().isPlaying() && isVisible) {
                exoPlayer.getPlayer().seekTo(0);
            }
            exoPlayer.getPlayer().setPlayWhenReady(isVisible);
        }
    }

    @Override
    public void onDestroy() {
        // Only the VideoClipView is released here; the player itself is released in unbindView.
        presenter.release();
    }

    @Override
    public void onLoadStarted() {
        runOnLayout((layout) -> {
            layout.showDivider();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void hideThumbnail() {
        runOnLayout((layout)->{
            layout.hideQvcPrice();
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean isShowingVideo() {
        // isLaidOut comes back as an Object; any non-Boolean result, including null, counts as
        // false.
        final Object isShowingVideo = callOnLayout(ViewCompat::isLaidOut);

        if (isShowingVideo instanceof Boolean) {
            return (Boolean) isShowingVideo;
        }
        return false;
    }

    @Override
    public void hideImage() {
        runOnLayout((layout)->{
            layout.hideBasePrice();
            return Unit.INSTANCE;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.on_air_video_module;
    }

}
