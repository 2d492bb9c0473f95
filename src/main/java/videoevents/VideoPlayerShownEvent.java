package videoevents;

/**
 * Posted when a video list first shows its player; carries the url of the video it shows, if
 * known.
 */
public class VideoPlayerShownEvent {
    public final String videoUrl;

    public VideoPlayerShownEvent(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
