/*
 * Shows one order confirmation message: either an email inserted into a format string and rendered
 * as HTML, or a fixed default text. Both strings are loaded once in onFinishInflate, so the two
 * setters must be called only after inflation.
 */
package com.evtetra.views.orderconfirmation.customviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import app.databinding.LinearTextBinding;

public class OrderConfirmationModuleLayout extends BindingModuleLayout<LinearTextBinding> {

    private TextView messageView;
    private String confirmationFormat;
    private String defaultMessage;

    public OrderConfirmationModuleLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.order_confirmation_module_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageView = binding.titleText;
        confirmationFormat = getResources().getString(ResourceIds.order_confirmation_message);
        defaultMessage = getResources().getString(ResourceIds.order_confirmation_default_message);
    }

    public void setConfirmation(final String email) {
        // The format is filled with the email first and the result is then parsed as HTML, so tags
        // in the format resource style the text around the email.
        messageView.setText(Html.fromHtml(String.format(confirmationFormat, email)));
    }

    public void showDefaultMessage() {
        // Plain text only; the default message is not parsed as HTML.
        messageView.setText(defaultMessage);
    }
}
