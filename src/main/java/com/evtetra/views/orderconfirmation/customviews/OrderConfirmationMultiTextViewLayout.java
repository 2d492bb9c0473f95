/*
 * Appends one styled TextView per message to the container from the binding. onFinishInflate
 * caches the container, the bottom padding and the text color, and addMessages applies them to
 * each new view.
 */
package com.evtetra.views.orderconfirmation.customviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.BoolIds;
import app.resources4.DimenIds;
import app.resources4.StringIds;

import app.databinding.LinearContainerBinding;

public class OrderConfirmationMultiTextViewLayout extends OffsetAwareBindingLayout<LinearContainerBinding> {
    private LinearLayout container;
    private int paddingBottom;
    private int textColor;

    public OrderConfirmationMultiTextViewLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Views are only added, never removed, so calling this twice shows both sets of messages. An
     * empty array adds nothing, and a null array throws NullPointerException in the loop.
     */
    public void addMessages(final String[] messages) {
        for (final String message : messages) {
            final TextView textView = new TextView(getContext());
            // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks rather
            // than blank lines.
            textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
            textView.setTextColor(textColor);
            // Each message can take focus on its own.
            textView.setFocusable(true);
            // Only bottom padding is set, so each message is separated from the next by
            // paddingBottom pixels.
            textView.setPadding(0, 0, 0, paddingBottom);
            container.addView(textView);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.order_confirmation_multi_text_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = binding.container;
        paddingBottom = getResources().getDimensionPixelSize(DimenIds.message_bottom_padding);
        textColor = ContextCompat.getColor(getContext(), BoolIds.message_text_color);
    }
}
