package video;

/**
 * The VideoSettings that ServiceModule binds; VideoSettings has no members yet.
 */
public class VideoSettingsImpl implements VideoSettings {

    public VideoSettingsImpl() {
    }
}
