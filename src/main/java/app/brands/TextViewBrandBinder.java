/*
 * Binds a brand entry into a TextView, using binders taken from a shared static SimplePool created
 * with size 20. Letter entries get the letter height, heading style and no click handling. Brand
 * entries get the default height, brand style and a click listener that calls the supplied
 * callback between ClickTracer enter and exit calls.
 */
package app.brands;

import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import app.capture.ClickTracer;
import app.module.ClickListener;
import app.plp5.StyleableIds;

import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.utils.HtmlTextConverter;

import util.pool.SimplePool;

public class TextViewBrandBinder implements BrandItemBinder {
    static SimplePool<TextViewBrandBinder> pool = new SimplePool<>(20);
    TextView textView;

    public static BrandItemBinder obtain(TextView textView) {
        // A null from the pool means none is free, so a new binder is allocated.
        TextViewBrandBinder element = pool.acquire();
        if (element == null) {
            element = new TextViewBrandBinder();
        }
        element.textView = textView;
        return element;
    }

    @Override
    public void bind(BrandEntry entry, int letterHeight, int defaultHeight, HtmlTextConverter converter, ClickListener listener) {
        final Spanned text = converter.convert(entry.label);
        textView.setText(text);
        // The plain string of the converted text doubles as the content description.
        textView.setContentDescription(text.toString());
        if (entry.isLetter) {
            textView.setOnClickListener(null);
            textView.setClickable(false);
            // Height is written into the existing layout params, so the view must already have
            // them.
            textView.getLayoutParams().height = letterHeight;
            TextViewCompat.setTextAppearance(textView, StyleableIds.heading);
        } else {
            textView.getLayoutParams().height = defaultHeight;
            TextViewCompat.setTextAppearance(textView, StyleableIds.brandName);
            textView.setOnClickListener(v -> invokeClick(listener, v));
        }
        reset();
    }

    //-- Tracing wrapper around the click dispatch
    private static void invokeClick(ClickListener ClickListener, View v) {
        ClickTracer.onClickEnter(v);
        try {
            dispatchAction(ClickListener, v);
        } finally {
            // Exit runs in finally so the tracer is closed even if the callback throws.
            ClickTracer.onClickExit();
        }
    }

    private static void dispatchAction(ClickListener ClickListener, View v) {
        ClickListener.onClick();
    }

    @Override
    public void reset() {
        textView = null;
        pool.release(this);
    }

}
