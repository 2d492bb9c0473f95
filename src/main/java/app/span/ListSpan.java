package app.span;

import app.text.spans.BulletSpan2;

/**
 * A list item's leading margin: a bullet for unordered lists, the item number for ordered ones.
 */
public class ListSpan extends BulletSpan2 {

    public ListSpan(int indent, int gapWidth) {
        super(indent, gapWidth);
    }

    public ListSpan(int number, int indent, int gapWidth) {
        super(number, indent, gapWidth);
    }
}
