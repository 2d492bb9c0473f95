package reviews;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The product whose review is being written in an activity. The write-review screen refreshes it
 * each time it resumes, so it names the product that screen shows; an activity that is gone drops
 * out on its own.
 */
public final class ReviewSession {

    private static final Map<Activity, String> PRODUCTS = new WeakHashMap<>();

    private ReviewSession() {
    }

    public static synchronized void refresh(Activity activity, String productNumber) {
        PRODUCTS.put(activity, productNumber);
    }
}
