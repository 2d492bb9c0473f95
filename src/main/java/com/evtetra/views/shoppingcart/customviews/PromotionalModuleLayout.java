/*
 * Shows a promotional line of text inside a container taken from the binding. setPromoText loads a
 * string resource and, when it is a link, appends a chevron. The chevron is drawn as an image and
 * made clickable, and the click goes to promoClickDelegate.
 */
package com.evtetra.views.shoppingcart.customviews;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtetra.views.signin.customviews.SignInBaseLayout;

import viewutils.ViewUtils2;

import app.resources4.DrawableIds;
import app.resources4.StringIds;
import app.resources4.ResourceIds;

import app.databinding.ConstraintTextBinding3;

import kotlin.Unit;

import viewmodels.ClickDelegate;

public class PromotionalModuleLayout extends SignInBaseLayout<ConstraintTextBinding3> {

    ConstraintLayout promoContainer;

    TextView promoText;

    /**
     * This must be set before a link is tapped; invokeClickDelegate dereferences it without a
     * check.
     */
    public ClickDelegate promoClickDelegate;

    public PromotionalModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.module_promotional;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        promoContainer = binding.layout;
        promoText = binding.text;
    }

    /**
     * Returns Unit so it fits the Kotlin function type that ViewUtils2.createClickableSpan takes
     * as the click callback.
     */
    private Unit invokeClickDelegate() {
        promoClickDelegate.onClick();
        return Unit.INSTANCE;
    }

    public void setPromoText(int stringId, boolean isLink) {
        String chevron;
        String stringValue;

        if (isLink) {
            chevron = getContext().getString(ResourceIds.promo_chevron);
        } else {
            chevron = "";
        }

        // Without a link, the chevron is empty and the text is the resource string alone.
        stringValue = getResources().getString(stringId) + chevron;

        SpannableString spannableString = new SpannableString(stringValue);

        if (isLink) {
            int chevronLength = chevron.length();
            final ImageSpan chevronSpan = new ImageSpan(getContext(), DrawableIds.ic_chevron_link, ImageSpan.ALIGN_BASELINE);

            // The clickable span covers the trailing chevron text
            ViewUtils2.createClickableSpan(promoText, textSpan -> {
                // Both spans cover only the trailing chevron. For example, with 10 characters of
                // text and a 2-character chevron, each span covers indices 10 to 12.
                spannableString.setSpan(textSpan, stringValue.length() - chevronLength, stringValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return Unit.INSTANCE;
                    }, this::invokeClickDelegate);

            // The image span draws the chevron drawable over the chevron characters, aligned to
            // the text baseline.
            spannableString.setSpan(chevronSpan, stringValue.length() - chevronLength, stringValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        promoText.setText(spannableString);

        if (isLink) {
            // LinkMovementMethod lets the clickable span receive taps. A non-link call does not
            // reset it, so a link setting stays on the view.
            promoText.setMovementMethod(new LinkMovementMethod());
        }
    }

}
