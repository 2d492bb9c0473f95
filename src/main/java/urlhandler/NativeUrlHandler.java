package urlhandler;

import android.net.Uri;

/**
 * Opens one app link natively: load() prepares what the link points at, start() and stop() follow
 * the hosting activity, destroy() releases the handler.
 */
public interface NativeUrlHandler {

    void load();

    void start();

    void stop();

    void destroy();

    /** Makes the handler for a link. */
    interface Factory {

        NativeUrlHandler create(Uri uri);
    }
}
