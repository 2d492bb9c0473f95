package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * A checkout form field whose value is picked from a drop-down list of options. Tapping the field
 * opens the list; the list is never filtered by the text already in the field.
 */
public class CheckoutEditSpinner extends AppCompatAutoCompleteTextView {

    private Runnable dropDownShownListener;

    public CheckoutEditSpinner(Context context) {
        super(context);
        init();
    }

    public CheckoutEditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckoutEditSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(view -> showDropDown());
    }

    /** Told each time the list of options opens. */
    public void setDropDownVisibility(Runnable listener) {
        this.dropDownShownListener = listener;
    }

    @Override
    public void showDropDown() {
        if (getAdapter() != null) {
            // An empty filter lists every option whatever the field holds.
            ((android.widget.Filterable) getAdapter()).getFilter().filter(null);
        }
        super.showDropDown();
        if (dropDownShownListener != null) {
            dropDownShownListener.run();
        }
    }

    /** Shows the option at the index as the field's value, without filtering the list. */
    public void selectItem(int index) {
        if (getAdapter() == null || index < 0 || index >= getAdapter().getCount()) {
            return;
        }
        setText(String.valueOf(getAdapter().getItem(index)), false);
        setListSelection(index);
    }

    /** Makes the drop-down as wide as its widest option. */
    public void setAutoWidth(ArrayAdapter<?> adapter) {
        int widest = 0;
        View itemView = null;
        ViewGroup parent = new android.widget.FrameLayout(getContext());
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(spec, spec);
            widest = Math.max(widest, itemView.getMeasuredWidth());
        }
        if (widest > 0) {
            setDropDownWidth(widest + getPaddingLeft() + getPaddingRight());
        }
    }
}
