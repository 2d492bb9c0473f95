package com.evtetra.common.helpers;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import java.util.ArrayList;

public class AccessibilityFocusHelper {
    private final Activity activity;

    public AccessibilityFocusHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Moves the accessibility focus on the given textview
     * making it focusable and announcing the text
     *
     * @param textView TextView to be updated
     * @return true if the operation was successful and false otherwise
     */
    public boolean makeFocusableAndAnnounce(TextView textView) {
        // An existing content description wins over the text; only when it is null or empty is the
        // visible text copied in, and empty text makes the call fail.
        if (ReferenceCheckerHelper.isNullOrEmpty(textView.getContentDescription())) {
            CharSequence text = textView.getText();
            if (ReferenceCheckerHelper.isNullOrEmpty(text)) {
                return false;
            }
            textView.setContentDescription(text);
        }

        textView.setFocusable(true);
        // Posting defers the focus event until the view's queued layout work has run, so the
        // announcement is sent after the focusable change.
        textView.post(() -> textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED));
        return true;
    }

    /**
     * Update a given view with TalkBack focus
     *
     * @param viewText text of TextView to update
     * @return true if the operation was successful and false otherwise
     */
    public boolean announceLiveRegion(CharSequence viewText) {
        ArrayList<View> views = new ArrayList<>();
        // Matching is done by findViewsWithText on the whole window, so any view with matching
        // text can be picked up, not only the intended one.
        activity.getWindow().getDecorView().findViewsWithText(views, viewText, View.FIND_VIEWS_WITH_TEXT);

        if (ReferenceCheckerHelper.isNonEmptyCollection(views)) {
            // When several views match, only the first one found is announced.
            View view = views.get(0);
            if (ReferenceCheckerHelper.isNotNull(view)) {
                view.post(() -> {
                    // The live region is set inside the same posted block, before the event is
                    // sent.
                    view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                });
                return true;
            }
        }
        return false;
    }
}
