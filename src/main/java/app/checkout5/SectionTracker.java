package app.checkout5;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import javax.inject.Inject;

/**
 * Accessibility set-up of checkout views: section and header titles are announced as headings,
 * controls can be announced as another widget class, and links inside text become reachable.
 */
public class SectionTracker {

    @Inject
    public SectionTracker() {
    }

    /** Marks the view as a heading so screen readers can jump between sections. */
    public void track(View view) {
        if (view != null) {
            ViewCompat.setAccessibilityHeading(view, true);
        }
    }

    public void trackSection(View view) {
        track(view);
    }

    public void trackHeader(View view) {
        track(view);
    }

    public void configure(View view) {
        track(view);
    }

    /** Lets accessibility services announce the view as the given widget class (e.g. a Button). */
    public void setAccessibilityClassName(View view, final String className) {
        if (view == null) {
            return;
        }
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(className);
            }
        });
    }

    /** Makes the links in the text clickable. */
    public void prepare(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Exposes the text's clickable spans to accessibility services. */
    public void attach(TextView textView) {
        ViewCompat.enableAccessibleClickableSpanSupport(textView);
    }
}
