/*
 * Consent module with a toggle, a policy links label and a secondary description block.
 * showPrivacyLinks loads a sentence and marks the terms, cancellation and privacy phrases in it as
 * clickable coloured spans. Each span passes its matching URL/title pair to the caller's
 * LinkClickListener. showPolicyText does the same for the privacy phrase only, in the description,
 * and reveals the divider and container that hideSecondaryLinks collapses. checkConsent sets the
 * toggle's starting state and returns its stream of changes.
 */
package com.evtetra.views.orderreview.customviews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.utils.ForegroundColorClickableSpan;

import app.resources4.ColorIds;
import app.resources4.LayoutIds;
import app.resources4.StringIds;

import app.dialog.messages.OrderReviewPolicyUrlsAndTitles;

import app.databinding.SwitchBinding;

import androidx.core.util.Pair;

import com.jakewharton.rxbinding4.widget.RxCompoundButton;

import io.reactivex.rxjava3.core.Observable;

public class PrivacyPolicyModuleLayout extends BindingModuleLayout<SwitchBinding> {

    public PrivacyPolicyModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds only the first occurrence of linkText in fullText. If the phrase is absent, no span is
     * added and that part stays plain text. Example: in "Read Terms and Privacy", the link "Terms"
     * starts at position 5 and the span covers 5 to 10.
     */
    private void addClickableLink(Spannable text, Pair<String, String> urlTitle, String fullText, String linkText, LinkClickListener linkClickListener) {
        int position = fullText.indexOf(linkText);
        if (position < 0) {
            return;
        }

        ForegroundColorClickableSpan clickableLink = new ForegroundColorClickableSpan(ContextCompat.getColor(getContext(), ColorIds.clickable_link)) {
            @Override
            public void onClick(View widget) {
                linkClickListener.onLinkClick(urlTitle);
            }
        };
        text.setSpan(clickableLink, position, position + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void hideSecondaryLinks() {
        binding.divider.setVisibility(GONE);
        binding.container.setVisibility(GONE);
    }

    public void showPrivacyLinks(OrderReviewPolicyUrlsAndTitles policyUrls, LinkClickListener linkClickListener) {

        TextView privacyLinksView = binding.labelBinding.label;
        privacyLinksView.setVisibility(VISIBLE);

        String fullText = getResources().getString(StringIds.order_review_policy_links);
        SpannableString spannableString = new SpannableString(fullText);

        addClickableLink(spannableString, policyUrls.getTermsAndConditionsUrlAndTitle(), fullText, getResources().getString(StringIds.terms_and_conditions_link), linkClickListener);
        addClickableLink(spannableString, policyUrls.getCancellationPolicyUrlAndTitle(), fullText, getResources().getString(StringIds.cancellation_policy_link), linkClickListener);
        addClickableLink(spannableString, policyUrls.getPrivacyPolicyUrlAndTitle(), fullText, getResources().getString(StringIds.privacy_policy_link), linkClickListener);

        // Spans only react to taps once LinkMovementMethod is installed. Making the view focusable
        // also lets the links be reached without touch.
        privacyLinksView.setText(spannableString);
        privacyLinksView.setFocusable(true);
        privacyLinksView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showPolicyText(OrderReviewPolicyUrlsAndTitles policyUrls, LinkClickListener linkClickListener) {
        binding.divider.setVisibility(VISIBLE);
        binding.container.setVisibility(VISIBLE);

        // The same string is loaded twice, once to hold spans and once to search in. Because both
        // are identical, the found positions line up with the spannable text.
        SpannableString spannableString = new SpannableString(getResources().getString(StringIds.cart_terms_privacy_subscription));
        String termsText = getResources().getString(StringIds.cart_terms_privacy_subscription);
        addClickableLink(spannableString, policyUrls.getPrivacyPolicyUrlAndTitle(), termsText, getResources().getString(StringIds.privacy_policy_link), linkClickListener);

        binding.description.setText(spannableString);
        binding.description.setFocusable(true);
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The toggle is set before the stream is created. checkedChanges emits the current state first
     * when subscribed, so a subscriber receives `checked` straight away and then every later
     * change.
     */
    public Observable<Boolean> checkConsent(boolean checked) {
        binding.toggle.setChecked(checked);
        return RxCompoundButton.checkedChanges(binding.toggle);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.segmented_base_layout;
    }

    public interface LinkClickListener {
        void onLinkClick(Pair<String, String> urlTitle);
    }
}
