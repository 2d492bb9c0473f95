package video;

/**
 * The app's video settings, handed to the video clip mapper and validator; neither reads a member
 * of it yet.
 */
public interface VideoSettings {
}
