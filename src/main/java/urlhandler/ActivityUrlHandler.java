package urlhandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import intents.IntentResolver;

/**
 * Opens a link from its activity: load() resolves the screen the link names (an app intent, else
 * the home page with the link as its data), start() opens it once for a result (request code 2, which
 * the URL handler activity waits for), destroy() drops the activity.
 */
class ActivityUrlHandler implements NativeUrlHandler {

    static final int REQUEST_CODE = 2;
    /** The home page, which opens the links the app has no screen of its own for. */
    static final String HOME_ACTIVITY = "com.evtetra.Home.HomePageActivity";

    private Activity activity;
    private final Uri uri;
    private Intent intent;
    private boolean opened;

    ActivityUrlHandler(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void load() {
        if (activity == null || uri == null) {
            return;
        }
        intent = IntentResolver.resolveIntent(IntentResolver.normalizeUrl(uri.toString()), null);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, uri).setClassName(activity, HOME_ACTIVITY);
        }
    }

    @Override
    public void start() {
        if (activity == null || intent == null || opened) {
            return;
        }
        opened = true;
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void stop() {
        // Nothing runs between start and stop: the opened screen lives on its own.
    }

    @Override
    public void destroy() {
        activity = null;
        intent = null;
    }
}
