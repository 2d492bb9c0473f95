/*
 * Forwards item, playback and visibility calls to a VideoClipView that it holds only weakly, so
 * the holder never keeps that view alive. Before a view is attached, or once it has been
 * collected, each call does nothing or returns an empty list.
 */
package app.brareno;

import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WeakViewHolder {
    /**
     * Starts as a reference to null, so calls made before attachView() take the no-view branch.
     */
    private WeakReference<VideoClipView> viewRef = new WeakReference<>(null);

    public WeakViewHolder() {
    }

    public final List<String> getItems() {
        VideoClipView view = viewRef.get();
        if (null != view) {
            return view.getItems();
        } else {
            // A new empty list is returned on each call, so callers can modify it without
            // affecting later results.
            return new ArrayList<>();
        }
    }

    public void setPlaybackEnabled(boolean enabled) {
        VideoClipView view = viewRef.get();
        if (null != view) {
            view.setPlaybackEnabled(enabled);
        }
    }

    public void onVisibilityChanged(VisibilityController.Visibility visibility) {
        VideoClipView videoClipView = viewRef.get();
        if (null != videoClipView) {
            videoClipView.onVisibilityChanged(visibility);
        }
    }

    /**
     * Replaces any earlier view; only the most recent one receives calls.
     */
    public void attachView(VideoClipView view) {
        this.viewRef = new WeakReference<>(view);
    }
}
