package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

import com.evtetra.utils.CheckoutTextInputEditText;

/**
 * A checkout form field whose value is picked from a drop-down list of options. Tapping the field
 * opens the list; picking an option shows it as the field's text and tells the item click
 * listener.
 */
public class CheckoutEditSpinner extends CheckoutTextInputEditText {

    private ListPopupWindow popup;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;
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
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            selectItem(position);
            popup.dismiss();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        });
        setOnClickListener(view -> showDropDown());
    }

    /** The options the drop-down lists. */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /** Told each time an option is picked from the list, after the field shows it. */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Told each time the list of options opens. */
    public void setDropDownVisibility(Runnable listener) {
        this.dropDownShownListener = listener;
    }

    /** Opens the list of options; without options nothing opens. */
    public void showDropDown() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        popup.show();
        if (dropDownShownListener != null) {
            dropDownShownListener.run();
        }
    }

    /** Shows the option at the index as the field's value; an index outside the options is ignored. */
    public void selectItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getCount()) {
            return;
        }
        setText(String.valueOf(adapter.getItem(index)));
        popup.setSelection(index);
    }

    /** Redraws the list of options, after they or the field's value changed. */
    public void refresh() {
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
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
            popup.setContentWidth(widest + getPaddingLeft() + getPaddingRight());
        }
    }
}
