/*
 * Sets the title, subtitle, colors and icon of the activity's support action bar. The public
 * setters funnel into applyTitleState, directly or through setTitleAndSubtitle, passing each text
 * as its own accessibility description; styled titles first become a colored span that goes
 * through setTitle. applyTitleState skips a missing bar or null title, hides the bar for one
 * reserved title string, and otherwise shows it, records changed titles with the exception logger
 * and refreshes accessibility text.
 */
package app.checkout9;

import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evtetra.common.helpers.AccessibilityFocusHelper;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import viewutils.ViewUtils2;

import java.util.ArrayList;

import ui.helpers.ViewHelpers;

import app.resources4.ResourceIds;
import app.resources4.ViewIds;

import ui.TitleUpdatable;

public class ToolbarPresenter implements TitleUpdatable, presentation.NavigationHost {

    private final AppCompatActivity activity;
    private final AccessibilityHelper accessibilityHelper;
    private final AccessibilityFocusHelper accessibilityFocusHelper;
    private final RemoteHandledExceptionLogger exceptionLogger;

    public ToolbarPresenter(final AppCompatActivity activity, final AccessibilityHelper accessibilityHelper, final AccessibilityFocusHelper accessibilityFocusHelper, RemoteHandledExceptionLogger exceptionLogger) {
        this.activity = activity;
        this.accessibilityHelper = accessibilityHelper;
        this.accessibilityFocusHelper = accessibilityFocusHelper;
        this.exceptionLogger = exceptionLogger;
    }

    /**
     * Sets the resource title directly, bypassing applyTitleState, so no SCREEN key or
     * accessibility update follows.
     */
    private void setActionBarTitle(@StringRes final int title) {
        if (ReferenceCheckerHelper.isNotNull(activity.getSupportActionBar())) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Runs only with accessibility enabled. Through setTitleAndSubtitle the title is its own
     * description, so the equals test passes and the toolbar is searched; only a direct
     * applyTitleState call with other descriptions skips the search, and the live-region
     * announcement happens either way.
     */
    private void updateContentDescriptions(final CharSequence title, final CharSequence contentDescriptionOfTitle,
                                           final CharSequence subtitle, final CharSequence contentDescriptionOfSubtitle) {
        if (accessibilityHelper.isEnabled()) {
            if (title.equals(contentDescriptionOfTitle) || subtitle.equals(contentDescriptionOfSubtitle)) {
                Toolbar toolbar = activity.findViewById(com.evtetra.R.id.toolbar);
                ArrayList<View> viewsWithTitle = new ArrayList<>(1);
                // Collects toolbar views whose text matches the title; only the first match is
                // used, and only when it is a TextView.
                toolbar.findViewsWithText(viewsWithTitle, title, View.FIND_VIEWS_WITH_TEXT);
                ArrayList<View> viewsWithSubtitle = new ArrayList<>(1);
                toolbar.findViewsWithText(viewsWithSubtitle, subtitle, View.FIND_VIEWS_WITH_TEXT);
                if (ReferenceCheckerHelper.isNonEmptyCollection(viewsWithTitle)) {
                    View viewWithTitle = viewsWithTitle.get(0);
                    if (viewWithTitle instanceof TextView) {
                        ViewUtils2.applyTitleAccessibility(viewWithTitle);
                    }
                }
                if (ReferenceCheckerHelper.isNonEmptyCollection(viewsWithSubtitle)) {
                    View viewWithSubtitle = viewsWithSubtitle.get(0);
                    if (viewWithSubtitle instanceof TextView) {
                        ((TextView) viewWithSubtitle).setContentDescription(contentDescriptionOfSubtitle);
                    }
                }
            }
            // Announced whether or not a matching view was found.
            accessibilityFocusHelper.announceLiveRegion(title);
        }
    }

    private void setActionBarBackground(final int color) {
        if (ReferenceCheckerHelper.isNotNull(activity.getSupportActionBar())) {
            activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    /**
     * The color span covers the whole string; for "Pay" it spans 0 to 3.
     */
    private void showColoredTitle(final String title, final int titleColor) {
        SpannableString spannablePIPDTitle = new SpannableString(title);
        spannablePIPDTitle.setSpan(new ForegroundColorSpan(titleColor), 0, spannablePIPDTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitle(spannablePIPDTitle);
    }

    @Override
    public void setTitle(final CharSequence title) {
        // Passes empty text as subtitle, so an earlier subtitle is replaced.
        setTitleAndSubtitle(title, "");
    }

    @Override
    public void setTitleAndSubtitle(final CharSequence title, final CharSequence subtitle) {
        // Title and subtitle double as their own accessibility descriptions.
        applyTitleState(title, title, subtitle, subtitle);
    }

    @Override
    public void setTitleWithColors(final String title, final int titleColor, final int backgroundColor) {
        // Always shows the up button.
        setStyledTitle(title, titleColor, backgroundColor, true);
    }

    @Override
    public void setTitleResource(@StringRes final int titleRes) {
        // Fills the subtitle from the default_subtitle resource instead of leaving it empty.
        setTitleAndSubtitleResources(titleRes, ResourceIds.default_subtitle);
    }

    @Override
    public void setTitleResourceAndSubtitle(@StringRes final int titleRes, final String subtitle) {
        setTitleAndSubtitle(activity.getString(titleRes), subtitle);
    }

    /**
     * Like the other setters, this one skips the action bar when the activity has none.
     */
    @Override
    public void setStyledTitle(final String title, final int titleColor, final int backgroundColor, final boolean showUpButton) {
        // set home button
        if (ReferenceCheckerHelper.isNotNull(activity.getSupportActionBar())) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(showUpButton);
        }
        // set background color for action bar
        setActionBarBackground(ViewHelpers.getColor2(activity, backgroundColor));
        // set colored title
        showColoredTitle(title, ViewHelpers.getColor2(activity, titleColor));
    }

    @Override
    public void setStyledTitleWithNavigation(String title, int titleColor, int backgroundColor, int actionBarTitle) {
        // The colored title is set first, then setActionBarTitle replaces the bar's title with the
        // actionBarTitle resource, so that text stays shown while the SCREEN key and accessibility
        // work were done for the colored title.
        setTitleWithColors(title,titleColor, backgroundColor);
        setActionBarTitle(actionBarTitle);
    }

    @Override
    public void setTitleWithIcon(String title, int titleRes, int subtitleRes, int iconRes) {
        // The given title gives way to the title and subtitle resources, shown beside the icon.
        setTitleAndSubtitleResources(titleRes, subtitleRes);
        // With no action bar the icon is not set; setTitleAndSubtitle above also skipped the bar
        // in that case.
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setIcon(iconRes);
        }
    }

    /**
     * Both ids are resolved with getString before the text path runs.
     */
    public void setTitleAndSubtitleResources(@StringRes final int titleRes, @StringRes final int subtitleRes) {
        setTitleAndSubtitle(activity.getString(titleRes), activity.getString(subtitleRes));
    }

    public void applyTitleState(final CharSequence title, final CharSequence contentDescriptionOfTitle,
                                final CharSequence subtitle, final CharSequence contentDescriptionOfSubtitle) {
        final ActionBar supportActionBar = activity.getSupportActionBar();
        // A null title or a missing bar makes the whole call do nothing.
        if (ReferenceCheckerHelper.isNotNull(supportActionBar) && title != null) {
            // this title hides the action bar instead of showing it
            if (title.equals(activity.getString(ResourceIds.hide_action_bar_title))) {
                // Only hides: the title, subtitle and SCREEN key keep their earlier values.
                supportActionBar.hide();
            } else {
                final CharSequence previousTitle = supportActionBar.getTitle();
                // Example: previous "Cart" and new "Payment" write SCREEN as "Payment"; "Cart"
                // again writes nothing; a blank previous title always writes.
                if (ReferenceCheckerHelper.isBlankSequence(previousTitle) || !previousTitle.equals(title)) {
                    exceptionLogger.setCustomKey("SCREEN", title.toString());
                }
                // show runs on every other title, so a bar hidden by the reserved title reappears
                // with the next ordinary one.
                supportActionBar.show();
                supportActionBar.setTitle(title);
                supportActionBar.setSubtitle(subtitle);
                // Runs after the title and subtitle are set, so the toolbar views it searches
                // already hold the new text.
                updateContentDescriptions(title, contentDescriptionOfTitle, subtitle, contentDescriptionOfSubtitle);
            }
        }
    }
}
