/*
 * Callback receiving a chosen video's thumbnail URL, stream URL and start-playback flag;
 * BaseVideoListAdapter passes the caption URL as the fourth argument.
 */
package app.videopage;

public interface VideoSelectionListener {
  void onVideoSelected(
      String thumbNail, String streamUrl, boolean autoPlay, String videoUrl);
}
