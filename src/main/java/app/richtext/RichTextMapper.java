package app.richtext;

import android.text.SpannableStringBuilder;

/**
 * Turns marked-up text into styled text.
 */
public interface RichTextMapper {

    SpannableStringBuilder fromHtml(String html);

    /**
     * Same as fromHtml.
     */
    default SpannableStringBuilder map(String text) {
        return fromHtml(text);
    }
}
