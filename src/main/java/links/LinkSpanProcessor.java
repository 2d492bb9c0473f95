package links;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

/**
 * Turns the links (URL spans) of a text into clickable spans that hand the tapped link to a
 * listener instead of opening it.
 */
public class LinkSpanProcessor {

    /** Told the link that was tapped. */
    public interface LinkClickListener {
        void onLinkClick(URLSpan span);
    }

    /**
     * Replaces each URL span of the text, in place, by a clickable span over the same range and
     * with the same flags.
     */
    public void process(Spannable text, LinkClickListener listener) {
        final URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        for (final URLSpan span : spans) {
            final int start = text.getSpanStart(span);
            final int end = text.getSpanEnd(span);
            final int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClick(span);
                }
            }, start, end, flags);
        }
    }
}
