/*
 * Drives one video clip card: it binds a VideoClipModuleLayout held through a weak reference,
 * forwards user actions to the VideoClipView model, and carries out the model's display calls on
 * that layout. Playback runs through a QVCExoPlayer created lazily in configurePlayer, which
 * loadVideo attaches to the player and controller views and starts at a given position. While a
 * player exists, a handler runnable pushes its current position to the model each second.
 * showLoading tears this down by stopping the updater, detaching listeners, releasing the player
 * and clearing it from the views. Display methods return early once the layout has been collected.
 */
package com.evtetra.cms.modules.modules.videoclip;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.CaptioningManager;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.module.styled.StyledButtonModule;
import app.checkout5.ViewStyleKt;
import app.image3.ImageRequest;
import app.dranebex.ViewPreloadTrigger;
import app.layout.ModuleLifecycleListener;
import app.player.listener.ForwardingEventListener;
import app.player.listener.PositionListener;
import playerlistener.TrackSelectorListener;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.videoclip.widget.VideoClipControllerView;
import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.exoplayer.QVCMediaData;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.media3.common.Player;

public class VideoClipPresenter2 implements VideoClipScreen, ModuleLifecycleListener {

    private final Context context;
    private final Handler handler;
    private final ViewPreloadTrigger tracker;
    private final GlideImageLoader imageLoader;
    private final boolean cropToFill;
    /**
     * One registry per presenter, handed out unchanged by getExtensions.
     */
    private final ExtensionRegistry eventRelay = new ExtensionRegistryImpl();
    /**
     * Delay both for the first positionUpdater post in loadVideo and for each repost, so the model
     * gets the position about once per second.
     */
    private final long updateIntervalMs = 1000;
    private final String separator = ", ";

    /**
     * Every listener added to the player is recorded here so releasePlayer can remove each one
     * before the player is released.
     */
    private final List<Player.Listener> playerListeners = new ArrayList<>();
    /**
     * Wrapped in a ForwardingEventListener as the player's media source event listener; each
     * selected position it reports is stored in the model.
     */
    private final PositionListener controllerVisibilityListener = new PositionListener() {
        @Override
        public void onSelectedItem(int position) {
            model.setPosition(position);
        }
    };
    private final CaptioningManager captioningManager;
    /**
     * Registered on the layout in bindView and removed in unbindView; detaching from the window
     * pauses the model.
     */
    private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {

        @Override
        public void onViewAttachedToWindow(View v) {
            model.stop2();

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            model.pause();
        }

    };
    /**
     * Not assigned in this class, so it must be set before bindView or any callback runs, since
     * nearly every method calls into it.
     */
    VideoClipView model;
    private QVCExoPlayer player;
    /**
     * Reposts itself only while a player exists, so it stops on its own once releasePlayer nulls
     * the field; for example a player at 4500 ms sends 4500 to model.seekTo.
     */
    private final Runnable positionUpdater = new Runnable() {
        @Override
        public void run() {
            if (ReferenceCheckerHelper.isNotNull(player)) {
                model.seekTo(player.getPlayer().getCurrentPosition());

                handler.postDelayed(this, updateIntervalMs);
            }
        }
    };
    /**
     * Holds the end action of the current fade from hidePlayer; showControls nulls it so a fade
     * that still ends hides nothing.
     */
    private Runnable pendingHideAction;
    /**
     * Builds the player around the given track selector and assigns the player field, which
     * configurePlayer reads right after calling this.
     */
    private final TrackSelectorListener trackSelectorListener = new TrackSelectorListener() {
        @Override
        public void onCreateTrackSelector(DefaultTrackSelector trackSelector) {
            player = new QVCExoPlayer.Builder(context)
                    .setMediaSourceEventListener(new ForwardingEventListener(controllerVisibilityListener))
                    .setTrackSelector(trackSelector)
                    .build();
        }
    };
    /**
     * Starts empty, so before bindView every layoutRef.get() returns null and the display methods
     * return without effect.
     */
    private WeakReference<VideoClipModuleLayout> layoutRef = new WeakReference<>(null);

    public VideoClipPresenter2(GlideImageLoader imageLoader, Context context, Handler handler, ViewPreloadTrigger tracker, boolean cropToFill) {
        this.imageLoader = imageLoader;
        this.context = context;
        this.handler = handler;
        this.tracker = tracker;
        this.cropToFill = cropToFill;
        captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
    }

    /**
     * Only VISIBLE marks the model active; GONE and INVISIBLE both mark it inactive.
     */
    private void setControllersVisible(int visibility) {
        model.setActive(visibility == View.VISIBLE);
    }

    /**
     * Listeners are removed before release and the list is cleared, so a later configurePlayer
     * starts from an empty list.
     */
    private void releasePlayer() {
        if (ReferenceCheckerHelper.isNotNull(player)) {
            for (Player.Listener listener : playerListeners) {
                player.getPlayer().removeListener(listener);
            }
            playerListeners.clear();

            player.getPlayer().release();
            player = null;
        }
    }

    /**
     * Does nothing if a player already exists; otherwise a layout must already be bound, because
     * the keep-screen-on listener reads the player view from layoutRef.
     */
    public void configurePlayer() {
        if (ReferenceCheckerHelper.isNull(player)) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, new AdaptiveTrackSelection.Factory());

            // Prefers US-locale language text tracks and also allows text tracks that carry no
            // language tag.
            DefaultTrackSelector.Parameters.Builder parametersAdapter = new DefaultTrackSelector.Parameters.Builder(context);
            parametersAdapter.setSelectUndeterminedTextLanguage(true);
            parametersAdapter.setPreferredTextLanguage(Locale.US.getLanguage());

            trackSelector.setParameters(parametersAdapter);

            // This call is what assigns player; the scaling mode and listener setup below depend
            // on it having run.
            trackSelectorListener.onCreateTrackSelector(trackSelector);

            player.getPlayer().setVideoScalingMode(
                    C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

            QVCExoPlayer.SetKeepScreenOnListener keepScreenOnListener =
                    new QVCExoPlayer.SetKeepScreenOnListener(layoutRef.get().binding.playerView);

            player.getPlayer().addListener(keepScreenOnListener);
            playerListeners.add(keepScreenOnListener);
            // captions are shown only when the system captioning setting is on (a true flag
            // disables the track, as setCaptionsEnabled does)
            player.setTrackTypeEnabled(C.TRACK_TYPE_TEXT, !captioningManager.isEnabled());
        }

    }

    @Override
    public void showLoading() {
        // The updater is removed first so it cannot post again while the player is being released.
        handler.removeCallbacks(positionUpdater);

        releasePlayer();

        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // The views are detached from the released player and the controller is kept from showing
        // itself automatically.
        layout.binding.playerView.setPlayer(null);
        layout.binding.controllerView.setPlayer(null);
        layout.binding.playerView.setControllerAutoShow(false);
    }

    @Override
    public void loadVideo(Uri videoUri, long position) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // Creates a player only if showLoading or an earlier release left none.
        configurePlayer();
        layout.binding.playerView.setPlayer(player.getPlayer());
        layout.binding.controllerView.setPlayer(player.getPlayer());
        layout.binding.controllerView.show();
        player.loadMedia(QVCMediaData.newBuilder(String.valueOf(videoUri)).build());
        player.play();
        // The seek follows play, so playback starts at the given position; for example 15000
        // starts 15 s into the clip.
        player.seekTo(position);

        handler.postDelayed(positionUpdater, updateIntervalMs);
    }

    @Override
    public void showDetails(String title, String description, StyledButtonModule button) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.controllerView.setupTitle(title);
        layout.binding.controllerView.setupDescription(description);
        // A null button gives a null label, and the click listener still passes that same button,
        // possibly null, to playItem.
        layout.binding.controllerView.setupButton(ReferenceCheckerHelper.isNotNull(button) ? button.label : null);
        layout.binding.controllerView.setButtonClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                model.playItem(button);
            }
        });
    }

    @Override
    public void hideControls() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.thumbnail.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startVideo() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // The cast picks PlayerView's listener interface for the method reference.
        layout.binding.playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) this::setControllersVisible);
    }

    @Override
    public void hideTitle() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.timeText.setVisibility(View.GONE);
    }

    @Override
    public void showPlayer() {
        VideoClipModuleLayout layout = layoutRef.get();

        // The overlay is checked for null as well as the layout, since the binding may not contain
        // one.
        if (layout != null && layout.binding.overlay != null) {
            layout.binding.overlay.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isPlaying() {
        return ReferenceCheckerHelper.isNull(player);
    }

    @Override
    public void showControls() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // Cancelling the fade and nulling pendingHideAction together keep a fade started by
        // hidePlayer from hiding the controls that are about to be shown.
        layout.binding.playButton.animate().cancel();

        pendingHideAction = null;

        layout.binding.playButton.setAlpha(1.f);
        layout.binding.playButton.setVisibility(View.VISIBLE);
        layout.binding.playButton.bringToFront();
        layout.binding.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(VideoClipModuleLayout layout, int position, long itemId) {
        // Kept only weakly, so this presenter alone does not keep the layout reachable.
        layoutRef = new WeakReference<>(layout);

        ViewStyleKt.removeCardSpacing(layout.binding.cardView, cropToFill);
        layout.setSaveDataDispatcher(model);

        tracker.preloadView(ViewIds.videoClipThumbnail, layout.binding.thumbnail);

        model.start();
        // Looping follows whether the layout is attached at bind time.
        model.setLooping(layout.isAttached());
        // Removing before adding keeps a rebind of the same layout from registering the listener
        // twice.
        layout.removeOnAttachStateChangeListener(attachStateListener);
        layout.addOnAttachStateChangeListener(attachStateListener);

        layout.binding.errorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                model.play();
            }
        });

        layout.binding.controllerView.setOnFullScreenClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                model.openFullScreen();
            }
        });

        // Play and pause requests and seeks from the controller view pass through here;
        // windowIndex is ignored, so seeks stay within the current item.
        layout.binding.controllerView.setControlDispatcher(new VideoClipControllerView.LinkFactory() {
            @Override
            public boolean dispatchSetPlayWhenReady(ExoPlayer p, boolean playWhenReady) {
                p.setPlayWhenReady(playWhenReady);
                model.setMuted(playWhenReady);
                return true;
            }

            @Override
            public boolean dispatchSeekTo(ExoPlayer player, int windowIndex, long positionMs) {
                player.seekTo(positionMs);
                return true;
            }
        });

        // Each ACTION_UP toggles the controller view between shown and hidden.
        layout.binding.playerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    VideoClipModuleLayout layout = layoutRef.get();

                    if (layout == null) {
                        return false;
                    }

                    if (layout.binding.controllerView.isVisible()) {
                        layout.binding.controllerView.hide();
                    } else {
                        layout.binding.controllerView.show();
                    }
                }

                // Returning true for every action, ACTION_DOWN included, is what keeps this view
                // receiving the later ACTION_UP.
                return true;
            }
        });
    }

    @Override
    public void hideDescription() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        if (layout.binding.rootView != null) {
            layout.binding.rootView.setVisibility(View.GONE);
        }

        layout.caption.setVisibility(View.GONE);
    }

    @Override
    public void showPoster(ImageRequest posterUrl) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.thumbnail.setVisibility(View.VISIBLE);
        imageLoader.loadModel(posterUrl)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(layout.binding.thumbnail);
    }

    @Override
    public void showTitle(String title) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.timeText.setVisibility(View.VISIBLE);
        layout.binding.timeText.setText(title);
    }

    @Override
    public void hidePlayer() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        pendingHideAction = new Runnable() {
            @Override
            public void run() {
                // Reads the field rather than the captured runnable, so after showControls clears
                // it this end action does nothing.
                if (pendingHideAction != null) {
                    VideoClipModuleLayout layout = layoutRef.get();

                    if (layout == null) {
                        return;
                    }

                    layout.binding.playButton.setVisibility(View.GONE);
                    layout.binding.errorView.setVisibility(View.GONE);
                }
            }

        };

        // Fades the play button to transparent and hides the play button and error view once the
        // fade ends.
        layout.binding.playButton.animate()
                .alpha(0.f)
                .withEndAction(pendingHideAction);
    }

    @Override
    public long getPosition() {
        if (ReferenceCheckerHelper.isNotNull(player)) {
            return player.getPlayer().getCurrentPosition();
        }

        // -1 signals that no player exists.
        return -1;
    }

    @Override
    public void showAdvertiser(String product, String productAt, String advertiser) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // Sets the text that accessibility services read for the error view.
        layout.binding.errorView.setContentDescription(product + separator + productAt + advertiser);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public void showDescription(String description) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.durationText.setVisibility(View.VISIBLE);
        layout.binding.durationText.setText(description);
    }

    @Override
    public void showVideo() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout != null && layout.binding.overlay != null) {
            layout.binding.overlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void recycle() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        // Unbinds only while the layout is still reachable.
        unbindView(layout);
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return eventRelay;
    }

    @Override
    public void resetPlayer() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void unbindView(final VideoClipModuleLayout layout) {
        model.stop();
        // The thumbnail is cleared through the image loader and the attach listener removed, so
        // the layout no longer refers back to this presenter.
        imageLoader.clearView(layout.binding.thumbnail);
        layout.removeOnAttachStateChangeListener(attachStateListener);
    }

    @Override
    public void showPlaylistItem(final StyledButtonModule item) {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        if (layout.binding.rootView != null) {
            layout.binding.rootView.setVisibility(View.VISIBLE);
        }

        layout.caption.setVisibility(View.VISIBLE);
        layout.caption.setText(item.label);
        // Tapping the caption plays the item whose label it shows.
        layout.caption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.playItem(item);
            }
        });
    }

    @Override
    public void onDestroy() {
        model.reset();
    }

    @Override
    public void hideAll() {
        VideoClipModuleLayout layout = layoutRef.get();

        if (layout == null) {
            return;
        }

        layout.binding.durationText.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return StyleIds.videoClipModule;
    }

}
