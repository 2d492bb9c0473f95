/*
 * Presenter behind the on-air module. It forwards clip commands to a VisibilityController and
 * relays visibility changes, audio and section queries to a WeakViewHolder taken from the
 * extension registry. It sends navigation events through the ViewCallback. OnAirModuleCreator sets
 * session and binds the presenter for lifecycle calls, after which onAttach supplies the holder.
 */
package app.onair3;

import android.os.Bundle;

import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleView;
import navigation.NavigationModel;
import app.callbacks.ViewCallback;
import app.onairnavigation.OnAirNavigationTestVariantObservable;
import app.brareno.WeakViewHolder;
import app.listing.tracking.ListingTracker;

import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import java.util.List;

class OnAirPresenter implements OnAirView, LifecycleAware, VisibilityController.VisibilityListener {

    ModuleView session;
    /**
     * Null until onAttach runs. Only onVisibilityChanged checks for null, so setAudioEnabled and
     * getSections need onAttach to have run first.
     */
    private WeakViewHolder controller;

    private final ViewCallback router;
    private final ListingTracker tracker;
    private final VisibilityController videoClipPlayer;
    private final OnAirNavigationTestVariantObservable actionFactory;

    OnAirPresenter(ViewCallback router, OnAirNavigationTestVariantObservable actionFactory, ListingTracker tracker, VisibilityController videoClipPlayer) {
        this.router = router;
        this.actionFactory = actionFactory;
        this.tracker = tracker;
        this.videoClipPlayer = videoClipPlayer;

        // Registers this presenter for visibility changes as soon as it exists, before any holder
        // is attached.
        videoClipPlayer.setListener(this);
    }

    private void trackWatchAndShop() {
        // Reports a fixed on-air product view at position 1 with the current module; the other
        // arguments are null or empty.
        tracker.trackProductView("ON_AIR", null, null, null, "WATCH_AND_SHOP", null, 1, session, "", "");
    }

    @Override
    public void onAttach(ExtensionRegistry extensions) {
        controller = extensions.get(WeakViewHolder.class);
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onVisibilityChanged(VisibilityController.Visibility visibility) {
        if (controller != null) {
            controller.onVisibilityChanged(visibility);
        }
    }

    @Override
    public void refresh() { }

    @Override
    public void setAudioEnabled(boolean isAudioEnabled) {
        controller.setPlaybackEnabled(isAudioEnabled);
    }

    @Override
    public void playClip() {
        videoClipPlayer.hide();
    }

    @Override
    public void openShop() {
        // Sends the onair page as an ONAIR-sourced event, with an isFromNextGenBanner flag set to
        // true in its extras.
        NavigationModel event = new NavigationModel();
        event.source = "ONAIR";
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNextGenBanner", true);
        event.page = "onair";
        event.extras = bundle;
        router.setEventListener(event);
    }

    @Override
    public void setMuted(boolean isSoundEnabled) {
        videoClipPlayer.setShown(isSoundEnabled);
    }

    @Override
    public final List<String> getSections() {
        return controller.getItems();
    }

    @Override
    public void restartClip() {
        videoClipPlayer.show();
    }

    @Override
    public void start() {
        videoClipPlayer.restore();
    }

    @Override
    public void stop() {
        videoClipPlayer.reset();
    }

    @Override
    public void watchAndShop() {
        trackWatchAndShop();
        // Tracking runs first; navigation then goes to whatever event actionFactory.currentVariant
        // returns.
        router.setEventListener(actionFactory.currentVariant());
    }

    @Override
    public void collapse() {
        videoClipPlayer.collapse();
    }
}
