/*
 * Drives a row with a label, an icon that can be shown or hidden, and an optional message line,
 * and exposes clicks on the whole row layout. onFinishInflate caches the binding's views and the
 * checked suffix text. showIcon and hideIcon toggle the icon and pass 1 or 0 to setTextStyle along
 * with the label and message views. setLabelResource adds the suffix to the spoken description
 * only when checked.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.checkout5.OffsetAwareBindingLayout;

import app.databinding.ItemRowBindingBase;

import app.resources4.ResourceIds;
import app.resources4.StringIds;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import io.reactivex.rxjava3.core.Observable;

import com.jakewharton.rxbinding4.view.RxView;

public class CommonCheckableModuleLayout extends OffsetAwareBindingLayout<ItemRowBindingBase> {

    private TextView label;
    private ImageView icon;
    private View checkableView;
    private TextView messageView;
    /**
     * Loaded once at inflation and appended directly after the title, so any separator must be
     * part of the resource text.
     */
    private String checkedLabel;


    public CommonCheckableModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable<Object> clicks() {
        return RxView.clicks(checkableView).cast(Object.class);
    }

    public void hideIcon() {
        // INVISIBLE rather than GONE keeps the icon's space, so the row's text does not shift when
        // the icon is toggled.
        icon.setVisibility(INVISIBLE);
        setTextStyle(0, label, messageView);
    }

    public void showIcon() {
        icon.setVisibility(VISIBLE);
        setTextStyle(1, label, messageView);
    }

    public void setLabelResource(int title, boolean checked) {
        String titleString = getContext().getString(title);
        label.setText(titleString);
        // Only the content description gets the suffix; the visible label is the title alone. For
        // example, title "Card" with checked true is read as "Card" followed by checkedLabel, and
        // with checked false as just "Card".
        label.setContentDescription(titleString + (checked ? checkedLabel : ""));
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.checkableLayout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        checkableView = binding.rowLayout;
        label = binding.subtitleView;
        icon = binding.imageView;
        messageView = binding.titleView;
        checkedLabel = getContext().getString(ResourceIds.checkedLabel);
    }

    public void setAdditionalMessage(String message) {
        // A null or empty message hides the view with GONE so it takes no space. The old text
        // stays in the view but is not shown.
        if (!ReferenceCheckerHelper.isNullOrEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(VISIBLE);
            messageView.setContentDescription(message);
        } else {
            messageView.setVisibility(GONE);
        }
    }

}
