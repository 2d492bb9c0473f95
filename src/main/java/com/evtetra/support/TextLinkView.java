package com.evtetra.support;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * A text view whose text carries links: setLinkText takes HTML, and a tap on one of its anchors
 * hands the anchor's href (a link name such as "Terms", or an address) to the listener.
 */
public class TextLinkView extends AppCompatTextView {

    public interface OnLinkClickListener {
        void onLinkClick(View view, String link);
    }

    public TextLinkView(Context context) {
        super(context);
    }

    public TextLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLinkText(String html, OnLinkClickListener listener) {
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String link = span.getURL();
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onLinkClick(widget, link);
                    }
                }
            }, start, end, flags);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
