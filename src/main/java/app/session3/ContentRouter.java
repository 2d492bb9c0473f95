package app.session3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.runtime.ActivityRouter;

/**
 * Opens content that no screen of the app shows (app.navigation.links.PageContentNavigator hands
 * it on) in the device's browser, from the activity on screen.
 */
public class ContentRouter {

    /**
     * Content with data can be opened: PageContentNavigator asks before it hands the content to
     * the app's screens (a category id, a product number) and, when none takes it, to open().
     */
    public boolean canOpen(String contentData) {
        return contentData != null && !contentData.trim().isEmpty();
    }

    /** Web links (http or https) only; does nothing when no activity is on screen or no app can show the link. */
    public void open(String contentData) {
        final Activity activity = ActivityRouter.currentActivity();
        if (activity == null || !isWebLink(contentData)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(contentData.trim())));
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.w(e, "no app to open %s", contentData);
        }
    }

    private static boolean isWebLink(String contentData) {
        if (contentData == null) {
            return false;
        }
        final String scheme = Uri.parse(contentData.trim()).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
