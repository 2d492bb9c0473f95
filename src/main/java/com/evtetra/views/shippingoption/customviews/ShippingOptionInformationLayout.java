/*
 * Shows a shipping information sentence whose link text, passed into the sentence's format string,
 * is coloured and clickable. Taps are published to the clicks PublishSubject, which gives each
 * subscriber only the taps made after it subscribed. Before setupClickListener runs, only the
 * coloured span reports taps. Afterwards the whole text view reports them, wrapped in ClickTracer
 * enter and exit calls, and the span stays silent.
 */
package com.evtetra.views.shippingoption.customviews;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import app.databinding.OrderRowBinding;
import resources.ColorIds;
import resources.LayoutIds;
import app.resources4.StringIds;

import com.evtetra.cms.modules.layout.BindingModuleLayout;
import com.evtetra.common.utils.ForegroundColorClickableSpan;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class ShippingOptionInformationLayout extends BindingModuleLayout<OrderRowBinding> {
    private TextView linkView;
    /**
     * Both the span and the view listener emit the tapped view here.
     */
    public final Subject<View> clicks = PublishSubject.create();

    public ShippingOptionInformationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Forwards the click to the subject inside the click tracing callbacks
    private static void onLinkClick(Subject<View> subject, View view) {
        app.capture.ClickTracer.onClickEnter(view);
        try {
            subject.onNext(view);
        } finally {
            app.capture.ClickTracer.onClickExit();
        }
    }

    public void setupClickListener() {
        linkView.setFocusable(true);
        Subject<View> subject = clicks;
        linkView.setOnClickListener(v -> onLinkClick(subject, v));
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.shipping_option_information_layout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linkView = binding.labelView;
        String linkText = getContext().getString(StringIds.shipping_option_link);
        @ColorInt int linkColor = ContextCompat.getColor(getContext(), ColorIds.link_color);
        String orderInformationText = getContext().getString(StringIds.shipping_option_information, linkText);
        // The span is placed by counting back from the end. For a 40-character sentence and a
        // 12-character link, end is 39 and start is 27, so characters 27 to 38 are coloured. That
        // covers the link only when exactly one character follows it in the sentence.
        int end = orderInformationText.length() - 1;
        int start = end - linkText.length();

        Spannable spanText = new SpannableString(orderInformationText);

        ForegroundColorClickableSpan clickableSpan = new ForegroundColorClickableSpan(linkColor) {
            @Override
            public void onClick(View view) {
                // The view click listener, when set, already reports this tap.
                if (!view.hasOnClickListeners()) {
                    clicks.onNext(view);
                }
            }
        };

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not coloured
        // or clickable.
        spanText.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the ClickableSpan. Without it, the span
        // would only colour the text.
        linkView.setMovementMethod(LinkMovementMethod.getInstance());
        linkView.setText(spanText);
    }

}
