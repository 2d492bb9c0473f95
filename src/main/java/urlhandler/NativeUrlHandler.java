package urlhandler;

import android.app.Activity;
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

    /** Makes the handler for a link, opened from the given activity. */
    class Factory {

        private final Activity activity;

        public Factory(Activity activity) {
            this.activity = activity;
        }

        public NativeUrlHandler create(Uri uri) {
            return new ActivityUrlHandler(activity, uri);
        }
    }
}
