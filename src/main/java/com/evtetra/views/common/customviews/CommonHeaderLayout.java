/*
 * Shows header text in a ConstraintLayout and can turn that text into a line ending with a
 * clickable info icon. onFinishInflate caches the container and title view and reads the icon size
 * in pixels. setSpannable appends two spaces, draws the icon over the last character and makes
 * that same character clickable; each tap pushes an empty string into clickSubject. Show and hide
 * also toggle the container's visibility.
 */
package com.evtetra.views.common.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import com.evtetra.views.signin.customviews.SignInBaseLayout;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import app.resources4.DimenIds;
import app.resources4.DrawableIds;
import app.resources4.StringIds;

import app.databinding.ConstraintTextBinding;

public class CommonHeaderLayout extends SignInBaseLayout<ConstraintTextBinding> {

    private ConstraintLayout container;
    private TextView titleView;
    /**
     * Owners subscribe here for info-icon taps; a PublishSubject delivers only taps that happen
     * after the subscription.
     */
    public Subject<String> clickSubject = PublishSubject.create();
    /**
     * Icon edge in pixels, read once at inflation and used for both width and height.
     */
    private int iconSize;

    public CommonHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.headerLayout;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = binding.rootLayout;
        titleView = binding.messageView;
        Resources res = getResources();
        iconSize = res.getDimensionPixelSize(DimenIds.iconSize);
    }

    public void setHeaderText(int stringId) {
        // Uses the resource overload, so stringId must be a valid string id.
        titleView.setText(stringId);
    }

    @Override
    public void hideLayout() {
        super.hideLayout();
        container.setVisibility(GONE);
    }

    @Override
    public void showLayout() {
        super.showLayout();
        container.setVisibility(VISIBLE);
    }

    public void setSpannable(int stringId) {
        // The trailing characters leave room for the clickable info icon
        String text = getContext().getString(stringId)
                + "  ";
        SpannableString spannableString = new SpannableString(text);
        // ImageSpan draws using the drawable's bounds, so without the setBounds call below the
        // icon would have no size.
        Drawable drawable = getResources().getDrawable(DrawableIds.infoIcon);
        drawable.setBounds(0, 0, iconSize, iconSize);
        // For example, "Help" becomes "Help  " with length 6. The image covers index 5, the second
        // space, and index 4 stays as a gap before the icon.
        spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The empty string is only a signal; subscribers learn nothing beyond the fact
                // that a tap happened.
                clickSubject.onNext("");
            }
        };
        // The clickable span covers the same last character as the image, so only the icon reacts
        // to taps.
        spannableString.setSpan(clickableSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
        titleView.setText(spannableString);
    }

    public void setTitleTextViewStyle(int itemTextStyle) {
        TextViewCompat.setTextAppearance(titleView, itemTextStyle);
    }
}
