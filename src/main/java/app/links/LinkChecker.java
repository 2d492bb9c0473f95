package app.links;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the taps on the links of a text to a listener instead of opening them, and remembers the
 * links in text order so a tapped link's position (its label's index) can be looked up.
 */
public class LinkChecker {

    /** Told the link that was tapped. */
    public interface OnLinkClickListener {
        void onLinkClicked(URLSpan span);
    }

    private final List<URLSpan> links = new ArrayList<>();

    /**
     * Replaces each URL span of the text, on the same range and with the same flags, by a
     * clickable span that passes the original span on; with bold set the links are drawn bold.
     */
    public void attachClickListeners(Spannable text, OnLinkClickListener listener, boolean bold) {
        links.clear();
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            links.add(span);
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClicked(span);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    super.updateDrawState(paint);
                    paint.setFakeBoldText(bold);
                }
            }, start, end, flags);
        }
    }

    /** The link's position among the last attached text's links, or -1 for another span. */
    public int indexOf(URLSpan span) {
        return links.indexOf(span);
    }
}
