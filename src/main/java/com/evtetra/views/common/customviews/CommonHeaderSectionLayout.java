/*
 * Shows a section header whose title combines a name, an optional item count and an optional
 * subtitle, along with a shipping cost value. onFinishInflate caches the label and value views.
 * updateTitle builds the title and copies it into the content description.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.HeaderRowBinding;

import app.resources4.StringIds;

public class CommonHeaderSectionLayout extends OffsetAwareBindingLayout<HeaderRowBinding> {

    public CommonHeaderSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView titleView;
    public TextView shippingCostView;

    public void updateTitle(String title, int itemCount, String subtitle) {
        StringBuilder headerTitle = new StringBuilder();
        headerTitle.append(title);
        // For example, title "Items" with itemCount 3 and subtitle "Standard" gives "Items 3:
        // Standard". A count of 0 or less, and a null subtitle or one without text, leave just
        // "Items".
        if (itemCount > 0) {
            headerTitle.append(" ");
            headerTitle.append(itemCount);
        }
        if (ReferenceCheckerHelper.isNotNull(subtitle) && ReferenceCheckerHelper.hasText(subtitle)) {
            headerTitle.append(": ");
            headerTitle.append(subtitle);
        }
        titleView.setText(headerTitle.toString());
        // Reads back the text that was set, so screen readers announce exactly what is shown.
        titleView.setContentDescription(titleView.getText());
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.headerSectionLayout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = binding.labelView;
        shippingCostView = binding.valueView;
    }

    public void setShippingCost(String shippingCostAsString) {
        // Makes the value visible on every call; nothing in this class hides it again.
        shippingCostView.setVisibility(VISIBLE);
        shippingCostView.setText(shippingCostAsString);
    }

    public void setText(int stringId) {
        // Passing 0 and null means only the resource string is shown.
        updateTitle(getContext().getString(stringId),0, null);
    }
}
