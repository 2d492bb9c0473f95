package screentracking;

import android.app.Activity;

import app.analytics13.AnalyticsTracker;

/**
 * Reports that a screen was shown, as a page view of the given page id, from the screen's
 * activity.
 */
public class ScreenTracker {
    private final Activity activity;
    private final String pageId;

    public ScreenTracker(Activity activity, String pageId) {
        this.activity = activity;
        this.pageId = pageId;
    }

    public void trackScreen() {
        trackScreen(activity, pageId);
    }

    public static void trackScreen(Activity activity, String pageId) {
        AnalyticsTracker.trackPageView(activity, pageId);
    }
}
