/*
 * Builds one styled, clickable message for a TextView. The message is an error line with the query
 * in bold, a correction line or a results-count line, followed by an optional secondary label line
 * and an optional comma-separated list of suggestion links. The presenter fills the fields through
 * the setters after calling reset. bindView asks the presenter to refresh, repopulates a reused
 * builder, sets it as the text and schedules an accessibility announcement for when the view is
 * laid out and visible. Tapping a link calls the presenter's showDidYouMean with the link text and
 * the current primaryText.
 */
package search.messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.evtetra.cms.ResourceIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

import app.module.ExtensionRegistry;
import app.module.ExtensionRegistryImpl;
import app.plp5.StringIds;
import app.plp5.StyleIds;
import app.plp5.StyleableIds;

class DidYouMeanTextView implements SearchMessagingView {
    ExtensionRegistry attributes = new ExtensionRegistryImpl();
    DidYouMeanPresenter listener;
    /**
     * The announce listener reads this builder at layout time, so it speaks the most recent
     * populate result.
     */
    SpannableStringBuilder cachedBuilder;

    /**
     * Tracks at most one registered layout listener, together with the view it was added to, so
     * removal goes through that view's observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener pendingAnnounce;
    private TextView pendingAnnounceView;

    String primaryText;
    String secondaryText;

    List<String> suggestions;
    /**
     * Holds the count passed to setSuggestion. reset leaves it unchanged; the next setSuggestion
     * overwrites it.
     */
    int selectedIndex;

    /**
     * In populate, isErrorState takes precedence over isCorrection, which in turn takes precedence
     * over plain primary text.
     */
    boolean isCorrection;
    boolean isErrorState = false;
    boolean useSmallStyle;

    /**
     * Adds a separator only after existing content, so an empty first line leaves no leading blank
     * line.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        if( builder.length() > 0) {
            builder.append("\n");
        }
    }

    /**
     * The span runs from index 0 to the end of the builder, so it covers the whole builder.
     * populate calls this only right after clear, which limits it to this text.
     */
    private void appendStyledText(Context context, SpannableStringBuilder builder, String msgText, int count, int styleId) {
        String text = context.getString(StyleIds.results_for_term, count, msgText);
        builder.append(text);
        TextAppearanceSpan span = new TextAppearanceSpan( context, styleId);
        builder.setSpan(span, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void appendDidYouMeanSpans(Context context, SpannableStringBuilder builder, String msgText) {
        // Formatted with a count of 0. The spans below use absolute offsets from 0, which assumes
        // the builder is empty here, as it is after clear in populate.
        String correction = context.getString(StyleIds.results_for_term, 0, msgText);
        int length = correction.length();
        // The last msgText.length() + 2 characters of the formatted text get the correction style.
        int correctionSpanLength = msgText.length()+2;

        // For example, with msgText "shoes" the last 7 characters get the correction style and
        // everything before them gets the default style. The formatted string must be at least
        // msgText.length() + 2 characters long, or the start offset goes negative.
        TextAppearanceSpan askAnotherQuestion = new TextAppearanceSpan( context, StyleableIds.default_text);
        TextAppearanceSpan correctionSpan = new TextAppearanceSpan( context, StyleableIds.correction_text);

        builder.append(correction);
        builder.setSpan( askAnotherQuestion, 0, length - correctionSpanLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(correctionSpan, length-correctionSpanLength, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append( ".");
        builder.append( " ");
        builder.append( context.getString(StyleIds.correction_suffix));
        // Starts at the end of the formatted text, so ". ", the space and the suffix all get the
        // default style.
        builder.setSpan(new TextAppearanceSpan( context, StyleableIds.default_text), length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Announces once the view is laid out and visible, then removes itself; while the view stays
     * hidden the listener remains registered until the next bind or unbind.
     */
    private void announceWhenLaidOut(final TextView view) {
        // Drops any earlier pending listener so only one announcement is ever queued.
        removePendingAnnounce();
        ViewTreeObserver observer = view.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener doAfterDraw = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes while the view is hidden leave the listener registered for a later
                // pass.
                if( view.getVisibility() == View.VISIBLE) {
                    view.announceForAccessibility(cachedBuilder.toString());
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Clears the tracking fields only if no newer listener has replaced this one.
                    if (pendingAnnounce == this) {
                        pendingAnnounce = null;
                        pendingAnnounceView = null;
                    }
                }
            }
        };
        observer.addOnGlobalLayoutListener(doAfterDraw);
        pendingAnnounce = doAfterDraw;
        pendingAnnounceView = view;
    }

    private void removePendingAnnounce() {
        if (pendingAnnounce != null) {
            pendingAnnounceView.getViewTreeObserver().removeOnGlobalLayoutListener(pendingAnnounce);
            pendingAnnounce = null;
            pendingAnnounceView = null;
        }
    }

    private void appendLabel(Context context, SpannableStringBuilder builder, String message) {
        // Unlike appendStyledText, this computes its start from the builder's current end, so it
        // styles only the label even after earlier lines.
        String didYouMeanLabel = context.getString(StyleIds.secondary_message, message);
        builder.append(didYouMeanLabel);
        int styleLength = didYouMeanLabel.length();
        TextAppearanceSpan didYouMeanLabelSpan = new TextAppearanceSpan( context, StyleableIds.default_text);
        builder.setSpan( didYouMeanLabelSpan,
                builder.length() - styleLength, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * For example, ["boots", "shoes"] produces the prefix, then "boots, shoes", then the suffix.
     * Each name gets its own appearance span and click span, and the commas stay unstyled. Each
     * click passes the captured name, together with primaryText read at click time rather than
     * build time.
     */
    private void appendSuggestionLinks(Context context, SpannableStringBuilder builder, List<String> suggestions) {
        builder.append(context.getString(StyleIds.suggestions_prefix));

        boolean appendComma = false;
        for( final String suggestion : suggestions) {
            if(appendComma) {
                builder.append(", ");
            }

            int offset = builder.length();
            builder.append(suggestion);
            int length = builder.length();

            TextAppearanceSpan suggestionSpan = new TextAppearanceSpan( context, ResourceIds.suggestion_link_text);
            ClickableSpan suggestionLink = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.showDidYouMean(suggestion, primaryText);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Suppresses the default link underline; other draw state is left as the
                    // span's superclass sets it.
                    ds.setUnderlineText(false);
                }

            };

            builder.setSpan( suggestionSpan, offset, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(suggestionLink, offset, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            appendComma = true;
        }

        builder.append(context.getString(StyleIds.suggestions_suffix));
    }

    private void appendBoldQuery(Context context, SpannableStringBuilder builder, String query) {
        String errorMessage = context.getString(StyleIds.error_for_query, query);
        builder.append(errorMessage);
        StyleSpan boldQuery = new StyleSpan(Typeface.BOLD);
        // The offsets are relative to errorMessage, which assumes an empty builder. The first
        // occurrence of the query is bolded. A query of "" gives a zero-length span at 0, while a
        // query missing from the message gives -1 and setSpan rejects it.
        int start = errorMessage.indexOf(query);
        int end = start + query.length();
        builder.setSpan(boldQuery, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void appendPrimaryText(Context context, SpannableStringBuilder builder, String primaryText, int selectedIndex) {
        appendStyledText( context, builder, primaryText, selectedIndex, StyleableIds.results_text);
    }

    private void appendCorrectionText(Context context, SpannableStringBuilder builder, String primaryText) {
        if(useSmallStyle) {
            appendDidYouMeanSpans(context, builder, primaryText);
        } else {
            appendStyledText(context, builder, primaryText, 0, StyleableIds.default_text);
        }
    }

    @Override
    public void bindView(TextView view, int position, long id) {
        // Runs before populating; the presenter reloads only while its attached flag is set.
        listener.refresh();

        SpannableStringBuilder builder = getBuilder();
        populate( view, builder);

        view.setText(builder);
        announceWhenLaidOut(view);
    }

    void populate(TextView view, SpannableStringBuilder builder) {
        // Removes both the text and the spans left from the previous bind.
        builder.clear();
        Context context = view.getContext();
        if( isErrorState) {
            appendBoldQuery( context, builder, primaryText);
        } else if(isCorrection) {
            appendCorrectionText( context, builder, primaryText);
        } else if(!ReferenceCheckerHelper.isNullOrEmpty(primaryText)) {
            appendPrimaryText(context, builder, primaryText, selectedIndex);
        }

        if(!ReferenceCheckerHelper.isNullOrEmpty(secondaryText)) {
            appendNewline(builder);
            appendLabel(context, builder, secondaryText);
        }

        if(!ReferenceCheckerHelper.isNullOrEmptyList(suggestions)) {
            // Link clicks register only with a LinkMovementMethod. It is set when suggestions
            // exist and is not reset when they are absent.
            view.setMovementMethod(LinkMovementMethod.getInstance());
            appendNewline(builder);
            appendSuggestionLinks( context, builder, suggestions);
        }
    }

    @Override
    public ExtensionRegistry getExtensions() {
        return attributes;
    }

    @Override
    public void setSuggestion(int totalResults, String suggestion) {
        this.primaryText = suggestion;
        this.selectedIndex = totalResults;
    }

    @Override
    public void setSuggestionList(List<String> suggestionList) {
        suggestions = suggestionList;
    }

    @Override
    public void setSecondaryText(String text) {
        secondaryText = text;
    }

    @Override
    public void setCorrectedText(String correctedSearchTerm, boolean isTestEnabled) {
        isCorrection = true;
        primaryText = correctedSearchTerm;
        // When true, the correction line uses the two-style layout; otherwise it uses a single
        // default-style line.
        useSmallStyle = isTestEnabled;
    }

    @Override
    public void setErrorText(String searchTerm) {
        primaryText = searchTerm;
        isErrorState = true;
    }


    @Override
    public void reset() {
        primaryText = null;
        secondaryText = null;
        suggestions = null;
        isCorrection = false;
        isErrorState = false;
        useSmallStyle = false;
    }

    @Override
    public void unbindView(TextView view) {
        // Removes only the pending announcement; the text and fields stay as they were.
        removePendingAnnounce();
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void recycle() {

    }

    @Override
    public int getLayoutId() {
        return StringIds.search_messaging_layout;
    }

    /**
     * Creates the builder lazily once and reuses it on every bind.
     */
    SpannableStringBuilder getBuilder() {
        if(cachedBuilder == null) {
            cachedBuilder = new SpannableStringBuilder();
        }
        return cachedBuilder;
    }
}
