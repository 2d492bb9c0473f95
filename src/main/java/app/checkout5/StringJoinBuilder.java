/*
 * Collects non-blank strings in insertion order and joins them with single spaces.
 */
package app.checkout5;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StringJoinBuilder {

    private List<String> values;

    public StringJoinBuilder() {
        this.values = new ArrayList<>();
    }

    /**
     * Null or blank text is skipped, and kept text is stored unchanged; the method returns itself
     * so calls can be chained.
     */
    public StringJoinBuilder appendIfNotBlank(String text) {
        if (ReferenceCheckerHelper.hasNonBlankText(text)) {
            values.add(text);
        }
        return this;
    }

    public String build() {
        final StringBuilder stringBuilder = new StringBuilder();
        final Iterator<String> iter = values.iterator();

        // Writing the first value outside the loop avoids a leading space, and the result is empty
        // when nothing was collected. Example: a, null, b gives "a b".
        if (iter.hasNext())
            stringBuilder.append(iter.next());

        while (iter.hasNext())
            stringBuilder.append(' ').append(iter.next());

        return stringBuilder.toString();
    }

}
