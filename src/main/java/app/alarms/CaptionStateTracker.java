/*
 * Follows the system captioning setting for a media3 PlayerView. The constructor records whether
 * captions are on. Each check rereads the setting and notifies the listener only when the value
 * differs from the previous reading. While captions are on, it reapplies the user's caption style
 * and text size to the subtitle view. release drops both references, so no check may follow it.
 */
package app.alarms;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import androidx.media3.ui.PlayerView;

public class CaptionStateTracker {
    private PlayerView playerView;
    private CaptioningManager captioningManager;
    private boolean captionsEnabled;

    public interface CaptionChangeListener {
        void onCaptionStateChanged();
    }

    public CaptionStateTracker(PlayerView playerView, Context context) {
        this.playerView = playerView;
        this.captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
        this.captionsEnabled = captioningManager.isEnabled();
    }

    public void checkCaptionState(CaptionChangeListener listener) {
        boolean prevCaptionsEnabled = captionsEnabled;
        captionsEnabled = captioningManager.isEnabled();

        if (prevCaptionsEnabled != captionsEnabled) {
            // The first check after construction compares against the value read in the
            // constructor.
            listener.onCaptionStateChanged();
        }

        // Applied on every check while captions are enabled, not only when the state changes.
        if (captionsEnabled && playerView.getSubtitleView() != null) {
            playerView.getSubtitleView().setUserDefaultStyle();
            playerView.getSubtitleView().setUserDefaultTextSize();
        }
    }

    /** Same check as {@link #checkCaptionState}, under the name the product video holder calls. */
    public void setReadyCallback(CaptionChangeListener listener) {
        checkCaptionState(listener);
    }

    public boolean getCaptionsEnabled() {
        return captionsEnabled;
    }

    public void release() {
        playerView = null;
        captioningManager = null;
    }
}
