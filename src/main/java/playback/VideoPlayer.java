package playback;

import com.evtetra.ProductVideos.ClosedCaptionToggleButton;

/**
 * The inline player a video list drives: where to resume and whether to play, and detaching its
 * listeners when the list goes away. app.productdetail.VideoViewHolder implements it.
 */
public interface VideoPlayer {
    void setResumeState(int progress, boolean playWhenReady);

    void resumeAt(int progress, boolean autoPlay);

    void detachListeners();

    boolean isLoading();

    void setLoading(boolean loading);

    int getCurrentPosition();

    boolean isPlaying();

    void pause();

    void release();

    ClosedCaptionToggleButton getClosedCaptionButton();

    void bindMedia(String previewUrl, String videoUrl, boolean playWhenReady, String closedCaptionsUrl);
}
