/*
 * Marks search-term matches in suggestion text using Android spans. Matching is regex based: the
 * term, taken literally, is extended to the whole run of word characters around it, and only the
 * first match is used. Empty matches are discarded. boldenMatch works differently, finding the
 * term with indexOf and bolding everything except the match.
 */
package predictive.search;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchTermHighlighter {
    private final int highlightColor;
    /**
     * %1s inserts the quoted term, and the classes around it extend the match to the whole word,
     * so "sho" in "red shoes" matches "shoes".
     */
    String pattern = "[\\w\\d]*%1s[\\w\\d]*";

    public SearchTermHighlighter(int color) {
        highlightColor = color;
    }

    public MatchRange findMatchRange(final CharSequence text, final String term) {
        MatchRange match = findMatch(text.toString().toLowerCase(), term);
        // Zero-length matches count as none; the term is not lowercased here, so callers pass it
        // in lower case.
        return (match != null) && (match.end > match.start) ? match : null;
    }

    Pattern buildPattern(final String word) {
        // Pattern.quote makes characters in the term literal, so a term such as "c++" does not act
        // as a regex.
        String patternExpression = String.format(pattern, Pattern.quote(word));
        return Pattern.compile(patternExpression);
    }

    MatchRange findMatch(final String haystack, final String needle) {
        Pattern pattern = buildPattern(needle);
        Matcher matcher = pattern.matcher(haystack);
        // Only the first match in the text is reported.
        if (matcher.find()) {
            return new MatchRange(matcher.start(), matcher.end());
        }
        return null;
    }

    public SpannableString boldenMatch(final String source, final String term) {
        SpannableString text = new SpannableString(source);

        String lowerSource = source.toLowerCase();
        String lowerTerm = term.toLowerCase();
        int startIndex = lowerSource.indexOf(lowerTerm);

        if (startIndex >= 0) {
            // For "Nike Air" with the term "air", the match is at 5, so 0 to 5 become bold and 8
            // to 8 is an empty span, leaving "Air" regular.
            int endIndex = startIndex + term.length();
            // bolden anything before the start index
            text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, startIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // bolden anything after the start index + term length
            text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), endIndex, source.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public Spannable highlight(final CharSequence name, final CharSequence label, final String term) {
        SpannableString spannableByName = new SpannableString(name);
        // Offsets come from the lowercased label but are applied to name, so the two texts must
        // line up.
        applyHighlight(spannableByName, label.toString().toLowerCase(), term);
        return spannableByName;
    }

    void applyHighlight(final SpannableString text, final String lowerCaseSource, final String term) {
        MatchRange match = findMatch(lowerCaseSource, term);
        // Colours only the first match, and only a match of non-zero length.
        if (match != null && match.end > match.start) {
            text.setSpan(new ForegroundColorSpan(highlightColor), match.start, match.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Half-open range, start inclusive and end exclusive, as Matcher reports it.
     */
    public static class MatchRange {
        public final int start;
        public final int end;

        public MatchRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
