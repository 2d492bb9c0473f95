package accessibility;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Accessibility helpers for views.
 */
public final class AccessibilityViewUtils {

    private AccessibilityViewUtils() {
    }

    /**
     * Makes screen readers announce the view as a heading.
     */
    public static void markAsHeading(View view) {
        ViewCompat.setAccessibilityHeading(view, true);
    }
}
