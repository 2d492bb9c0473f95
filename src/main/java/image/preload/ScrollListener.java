/*
 * Receives scroll position changes and cancel requests; PreloadPresenter implements it.
 */
package image.preload;

public interface ScrollListener {
    void cancel();
    void onPositionChanged(int position);
}
