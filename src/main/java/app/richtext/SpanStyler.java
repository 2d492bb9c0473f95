package app.richtext;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * Gives the spans that style a marked-up element: by its tag and by each of its attributes.
 */
public interface SpanStyler {

    List<Object> spansForAttribute(String key, String value);

    List<Object> spansForTag(String tag, String parentTag, int index, SpannableStringBuilder output);
}
