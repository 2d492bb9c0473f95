package screeninfo;

/**
 * Is handed the screen information that a ScreenInfoSource read.
 */
public interface ScreenInfoReceiver {

    void setScreenInfo(ScreenInfo info);
}
