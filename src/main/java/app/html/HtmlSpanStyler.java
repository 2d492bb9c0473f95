/*
 * Maps HTML tag names and attributes to Android text spans, using pixel sizes read from dimension
 * resources in the constructor. Besides returning spans, spansForTag appends newlines straight
 * into the output builder for p, li and headings. Callers must therefore pass the text built so
 * far, before the element's own text is added. Tags and attributes it does not handle yield an
 * empty list.
 */
package app.html;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;

import androidx.core.content.res.ResourcesCompat;

import com.evtetra.R;
import app.richtext.SpanStyler;
import app.span.ListSpan;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.utils.StringUtils;
import com.evtetra.common.widgets.TypefaceApplyingSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the spans for HTML tags and attributes.
 */
public class HtmlSpanStyler implements SpanStyler {

    /**
     * Kept so the heading font can be loaded each time a heading is styled. The pixel fields below
     * are set only in the constructor.
     */
    private Context context;
    /**
     * Used as both the first-line and following-line indent of a LeadingMarginSpan.
     */
    private int marginLeft;
    private int bulletIndent;
    private int bulletGap;
    /**
     * Pixel size of the extra newline that addParagraph adds before each paragraph and list item.
     */
    private int paragraphSpacing;

    private int heading1Size;
    private int heading2Size;
    private int heading3Size;
    private int subscriptSize;
    private int superscriptSize;

    /**
     * getDimensionPixelSize turns each dimension into whole pixels for the current display
     * density.
     */
    public HtmlSpanStyler(@ApplicationContext Context context) {
        this.context = context;
        marginLeft = context.getResources().getDimensionPixelSize(R.dimen.html_margin_left);
        bulletIndent = context.getResources().getDimensionPixelSize(R.dimen.html_bullet_indent);
        bulletGap = context.getResources().getDimensionPixelSize(R.dimen.html_bullet_gap);
        paragraphSpacing = context.getResources().getDimensionPixelSize(R.dimen.html_paragraph_spacing);

        heading1Size = context.getResources().getDimensionPixelSize(R.dimen.html_heading1_size);
        heading2Size = context.getResources().getDimensionPixelSize(R.dimen.html_heading2_size);
        heading3Size = context.getResources().getDimensionPixelSize(R.dimen.html_heading3_size);
        subscriptSize = context.getResources().getDimensionPixelSize(R.dimen.html_subscript_size);
        superscriptSize = context.getResources().getDimensionPixelSize(R.dimen.html_superscript_size);
    }

    private void addBold(List<Object> spans) {
        spans.add(new StyleSpan(Typeface.BOLD));
    }

    /**
     * Headings get the heading font and a fixed size. Unless the parent is li, they also force a
     * line break in output, so a heading that follows text starts on a new line.
     */
    private void addHeading(SpannableStringBuilder output, String parentTag, List<Object> spans, int size) {
        spans.add(new TypefaceApplyingSpan(ResourcesCompat.getFont(context, R.font.html_heading)));
        spans.add(new AbsoluteSizeSpan(size));
        if (!"li".equals(parentTag)) {
            ensureNewline(output);
        }
    }

    private void addLink(List<Object> spans, String url) {
        spans.add(new URLSpan(url));
    }

    private void addItalic(List<Object> spans) {
        spans.add(new StyleSpan(Typeface.ITALIC));
    }

    /**
     * Also appends on empty output, so "abc" becomes "abc" plus a newline, and an empty builder
     * becomes a single newline.
     */
    private void ensureNewline(SpannableStringBuilder output) {
        if (output.length() == 0 || output.charAt(output.length() - 1) != '\n') {
            output.append("\n");
        }
    }
    /**
     * A ul parent gives a bullet span. An ol parent gives a numbered span showing index plus one,
     * so the first element child (index 0) shows 1. Any other parent gives no list span.
     */
    private void addList(List<Object> spans, String parentTag, int index) {
        if ("ul".equals(parentTag)) {
            spans.add(new ListSpan(bulletIndent, bulletGap));
        } else if ("ol".equals(parentTag)) {
            spans.add(new ListSpan(index + 1, bulletIndent, bulletGap));
        }
    }

    /**
     * Ends the current line, then hands StringUtils.appendWithSpan a further newline with a
     * paragraphSpacing-pixel size span; that sized line is the gap above the paragraph.
     */
    private void addParagraph(SpannableStringBuilder output) {
        ensureNewline(output);
        StringUtils.appendWithSpan(output, "\n", new AbsoluteSizeSpan(paragraphSpacing));
    }

    private void addMarginLeft(List<Object> spans, int desired) {
        spans.add(new LeadingMarginSpan.Standard(desired, desired));
    }

    /**
     * Whole style strings are matched exactly, so text-align:center without the space or
     * semicolon, or combined with other declarations, adds no span. Right alignment uses
     * ALIGN_OPPOSITE.
     */
    private void addStyle(String value, List<Object> spans) {
        if ("text-align: center;".equals(value)) {
            spans.add(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
        } else if ("text-align: right;".equals(value)) {
            spans.add(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE));
        } else if (value.startsWith("margin-left")) {
            // A fixed margin is used; the amount in the style is ignored
            addMarginLeft(spans, marginLeft);
        }
    }

    private void addSubscript(List<Object> spans) {
        spans.add(new SubscriptSpan());
        spans.add(new AbsoluteSizeSpan(subscriptSize));
    }

    private void addSuperscript(List<Object> spans) {
        spans.add(new SuperscriptSpan());
        spans.add(new AbsoluteSizeSpan(superscriptSize));
    }

    @Override
    public List<Object> spansForAttribute(String key, String value) {
        final List<Object> spans = new ArrayList<>();
        if ("style".equals(key)) {
            addStyle(value, spans);
        } else if ("href".equals(key)) {
            addLink(spans, value);
        }
        return spans;
    }
    @Override
    public List<Object> spansForTag(String tag, String parentTag, int index, SpannableStringBuilder output) {
        final List<Object> spans = new ArrayList<>();
        // Switching on a null tag throws NullPointerException. For p, the returned list stays
        // empty and only output changes.
        switch (tag) {
            case "b":
                addBold(spans);
                break;
            case "i":
                addItalic(spans);
                break;
            case "p":
                addParagraph(output);
                break;
            case "h1":
                addHeading(output, parentTag, spans, heading1Size);
                break;
            case "h2":
                addHeading(output, parentTag, spans, heading2Size);
                break;
            case "h3":
                addHeading(output, parentTag, spans, heading3Size);
                break;
            case "li":
                addParagraph(output);
                addList(spans, parentTag, index);
                break;
            case "sub":
                addSubscript(spans);
                break;
            case "sup":
                addSuperscript(spans);
                break;
            default:
                break;
        }
        return spans;
    }
}
