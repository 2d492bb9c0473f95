/*
 * Base binding for a video clip module that holds public references to fourteen views: the player,
 * its controller, thumbnail, play button, overlay, progress bar, error view, several text views, a
 * card, an action button and the root layout. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores every view unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.evtetra.cms.modules.modules.videoclip.VideoClipModuleLayout;
import com.evtetra.cms.modules.modules.videoclip.widget.VideoClipControllerView;

public abstract class VideoClipBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final View rootView;
    public final TextView titleText;
    public final CardView cardView;
    public final AppCompatButton actionButton;
    public final VideoClipControllerView controllerView;
    public final TextView durationText;
    public final ImageView thumbnail;
    /**
     * The module's root layout; rootView on the earlier line is a separate view parameter.
     */
    public final VideoClipModuleLayout layout;
    public final View overlay;
    public final ImageView playButton;
    public final View errorView;
    /**
     * The media3 PlayerView that renders playback.
     */
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final TextView timeText;

    /**
     * A subclass must pass all fourteen views in exactly this order; each one is stored as given
     * with no null check.
     */
    protected VideoClipBindingBase(Object bindingComponent, View root, int localFieldCount
        , View rootView, TextView titleText, CardView cardView, AppCompatButton actionButton, VideoClipControllerView controllerView, TextView durationText, ImageView thumbnail, VideoClipModuleLayout layout, View overlay, ImageView playButton, View errorView, PlayerView playerView, ProgressBar progressBar, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.controllerView = controllerView;
        this.durationText = durationText;
        this.thumbnail = thumbnail;
        this.layout = layout;
        this.overlay = overlay;
        this.playButton = playButton;
        this.errorView = errorView;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.timeText = timeText;
    }
}
