/*
 * Coloured clickable span that also carries a label and a value. Subclasses supply onClick, and
 * the two texts are only returned by the getters.
 */
package app.legal.text;

import com.evtetra.common.utils.ForegroundColorClickableSpan;

public abstract class LabeledSpan extends ForegroundColorClickableSpan {
    private final CharSequence label;
    private final CharSequence value;

    public LabeledSpan(int color, CharSequence label, CharSequence value) {
        super(color);
        this.label = label;
        this.value = value;
    }

    public CharSequence getValue() {
        return value;
    }

    public CharSequence getLabel() {
        return label;
    }
}
