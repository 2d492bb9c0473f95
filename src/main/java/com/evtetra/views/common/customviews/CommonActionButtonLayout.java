/*
 * Wraps one button from an inflated binding layout so callers can set its text, text colour,
 * background and margins and observe its clicks. onFinishInflate caches the binding's
 * buttonContainer in the button field, and every public method works on that field. None of them
 * may be called before inflation has finished, because the field is null until then.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import app.checkout5.OffsetAwareBindingLayout;

import databinding.ViewHolderTallContainerItemBinding;


import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxbinding4.view.RxView;

public class CommonActionButtonLayout extends OffsetAwareBindingLayout<ViewHolderTallContainerItemBinding> {

    private Button button;

    public CommonActionButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable<Object> clicks() {
        // The cast only widens RxView's click elements to Object, so these layouts all expose the
        // same Observable<Object> type.
        return RxView.clicks(button).cast(Object.class);
    }

    public void setButtonMargins(int horizontalIds, int verticalIds) {
        // A zero id means leave that pair of margins alone. With both ids zero the layout params
        // are not touched at all, so the button keeps its inflated margins.
        if(horizontalIds == 0 && verticalIds == 0) {
            return;
        }
        // This cast throws ClassCastException if the button's parent gives it layout params
        // without margins.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();

        if (horizontalIds != 0) {
            // The same pixel size goes to both sides. For example, a 16dp dimension on a 2x screen
            // gives 32px left and 32px right.
            int horizontalMargin = getContext().getResources().getDimensionPixelSize(horizontalIds);
            marginLayoutParams.leftMargin = horizontalMargin;
            marginLayoutParams.rightMargin = horizontalMargin;
        }

        if (verticalIds != 0) {
            int verticalMargin = getContext().getResources().getDimensionPixelSize(verticalIds);
            marginLayoutParams.topMargin = verticalMargin;
            marginLayoutParams.bottomMargin = verticalMargin;
        }
        // Setting the params back requests a new layout pass; editing the object in place would
        // not request one.
        button.setLayoutParams(marginLayoutParams);
    }

    /**
     * The layout that the data-binding mapper gives its ViewHolderTallContainerItemBinding (actionButtonLayout, an
     * alias of it, has an id of its own that the mapper doesn't know, so its binding would be null).
     */
    @Override
    protected int getLayoutResourceId() {
        return com.evtetra.cms.BindingIds.styleId25;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // binding is read after super.onFinishInflate, so the base class must have filled it by
        // then.
        button = binding.buttonContainer;
    }

    public void setButtonBackground(int backgroundDrawable) {
        button.setBackgroundResource(backgroundDrawable);
    }

    public void setTextColor(int color) {
        // color is a colour resource id, not an ARGB value; ContextCompat resolves it through the
        // view's context.
        button.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setupContent(String text) {
        button.setText(text);
    }

    public void setupContent(int stringId) {
        // Resolves the string resource and delegates, so both overloads set the button text the
        // same way.
        setupContent(getContext().getString(stringId));
    }
}
