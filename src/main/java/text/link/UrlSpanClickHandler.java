/*
 * Callback for a click on a URLSpan, receiving the clicked view and the span.
 */
package text.link;

import android.text.style.URLSpan;
import android.view.View;

public interface UrlSpanClickHandler {
    void onUrlSpanClick(View view, URLSpan urlSpan);
}
