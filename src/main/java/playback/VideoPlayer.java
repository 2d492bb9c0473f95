package playback;

/**
 * The inline player a video list drives: where to resume and whether to play, and detaching its
 * listeners when the list goes away. app.productdetail.VideoViewHolder implements it.
 */
public interface VideoPlayer {
    void setResumeState(int progress, boolean playWhenReady);

    void resumeAt(int progress, boolean autoPlay);

    void detachListeners();
}
