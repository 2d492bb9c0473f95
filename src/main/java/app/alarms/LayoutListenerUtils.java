/*
 * Removes a global layout listener from the observer the view currently reports.
 */
package app.alarms;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListenerUtils {

    public static void removeGlobalLayoutListener(View target, ViewTreeObserver.OnGlobalLayoutListener listener) {
        target.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
