package links;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Hands the taps on the links of a text to a listener instead of opening them: each URL span of
 * the text is replaced, on the same range, by a clickable span that passes the original span on.
 */
public class LinkHandler {

    public interface OnLinkClickListener {
        void onLinkClicked(URLSpan span);
    }

    public void setOnLinkClickListener(Spannable text, OnLinkClickListener listener) {
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClicked(span);
                }
            }, start, end, flags);
        }
    }
}
