/*
 * Presenter-side contract that WeakViewHolder forwards to, combining module data, page actions and
 * visibility callbacks with the playback and content calls that BrareNoPresenter implements.
 */
package app.brareno;

import app.module.ModuleDataHolder;
import app.playback.PlaybackState;

import com.evtetra.cms.PageActions;
import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import java.util.List;

interface VideoClipView extends ModuleDataHolder, PageActions, VisibilityController.VisibilityListener {
    void refreshContent();

    void resetState();

    void setPlaybackState(PlaybackState state);

    List<String> getItems();

    void showFallback();

    void setPlaybackEnabled(boolean enabled);

    void stopPlayback();
}
