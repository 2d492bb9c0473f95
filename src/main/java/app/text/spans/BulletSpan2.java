/*
 * Draws a bullet, or a number such as "3.", in the leading margin of a paragraph's first line and
 * reserves margin width for it. The two-argument constructor makes a bullet span; the
 * three-argument one also stores the number and its digit count and switches to ordered mode.
 */
package app.text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public class BulletSpan2 implements LeadingMarginSpan {
    private int indent;
    private int gapWidth;
    private int number;
    private int numberLength;
    private boolean ordered;

    public BulletSpan2(int indent, int gapWidth){
        this.indent = indent;
        // Gap widths of 2 or less become 2.
        this.gapWidth = (gapWidth <=2) ? 2 : gapWidth;
    }
    public BulletSpan2(int number, int indent, int gapWidth){
        this(indent, gapWidth);
        this.number = number;
        this.numberLength = String.valueOf(number).length();
        this.ordered =true;
    }
    @Override
    public int getLeadingMargin(boolean first) {
        int margin;
        if (ordered){
           // Reserves 18 per digit: number 12 with indent 10 and gap 4 gives 10 + 4 + 2 * 18 = 50.
           margin = indent + gapWidth + (numberLength * 18);
        }else {
            // Bullets use a fixed extra 6: indent 10 and gap 4 give 20.
            margin = gapWidth + indent + 6;
        }
        return margin;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // top, bottom are for one line
        if (first) {
            // The caller's paint style is saved and restored after drawing, so later text drawn
            // with this paint keeps its style.
            Paint.Style style = paint.getStyle();

            paint.setStyle(Paint.Style.FILL);
            if (ordered) {
                canvas.drawText (number +".", indent + dir + x, baseline, paint);
            } else   canvas.drawText ("\u2022", indent  + dir + x, baseline, paint);

            paint.setStyle(style);
        }
    }
}
