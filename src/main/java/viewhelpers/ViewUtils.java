package viewhelpers;

import android.view.View;

/**
 * Helpers for views whose content changed outside a layout pass.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Has the view measured, laid out and drawn again, so a changed child (such as new text) shows.
     */
    public static void refresh(View view) {
        view.requestLayout();
        view.invalidate();
    }
}
