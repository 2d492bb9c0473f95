/*
 * Shows password strength as a label and three segments whose background colours fill up
 * cumulatively: Weak colours the first, Good adds the second and Strong adds the third.
 * setStrength first greys all three segments, so a lower category never leaves a higher segment
 * coloured. The views come from the cart_item binding and are cached in onFinishInflate.
 */
package com.evtetra.views.yourinformation.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.evtetra.cms.modules.layout.BindingModuleLayout;

import java.util.Map;

import app.databinding.CartItemBinding;
import resources.ColorIds;
import resources.LayoutIds;
import app.resources4.StringIds;

import ui.helpers.ViewHelpers;

public class StrengthIndicatorLayout extends BindingModuleLayout<CartItemBinding> {

    private TextView strengthLabel;
    private ImageView segmentOne;
    private ImageView segmentTwo;
    private ImageView segmentThree;
    /**
     * Maps the category strings accepted by setStrength to label string resources. The keys must
     * match the switch cases exactly, including case.
     */
    private final Map<String, Integer> strengthLabels = new ArrayMap<String, Integer>() {{
        put("Weak", StringIds.password_strength_weak);
        put("Good", StringIds.password_strength_good);
        put("Strong", StringIds.password_strength_strong);
        put("UNDEFINED", StringIds.password_strength_undefined);
    }};

    public StrengthIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.cart_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        strengthLabel = binding.nameView;
        segmentOne = binding.badgeView;
        segmentTwo = binding.thumbnailView;
        segmentThree = binding.iconView;
    }

    public void setStrength(String strengthCategory) {
        resetSegments();
        strengthLabel.setText(strengthLabels.get(strengthCategory));
        // UNDEFINED falls to the default branch, so only its label shows and every segment stays
        // grey. Example: Good greys all three, colours segment one with the weak colour and
        // segment two with the good colour, and leaves segment three grey.
        switch (strengthCategory) {
            case "Strong":
                showStrongStrength();
                break;
            case "Good":
                showGoodStrength();
                break;
            case "Weak":
                showWeakStrength();
                break;
            default:
        }
    }

    protected void resetSegments() {
        resetSegmentOne();
        resetSegmentTwo();
        resetSegmentThree();
    }

    protected void resetSegmentTwo() {
        segmentTwo.setBackgroundColor(ViewHelpers.getColor2(getContext(), ColorIds.strength_inactive));
    }

    protected void resetSegmentThree() {
        segmentThree.setBackgroundColor(ViewHelpers.getColor2(getContext(), ColorIds.strength_inactive));
    }

    protected void resetSegmentOne() {
        segmentOne.setBackgroundColor(ViewHelpers.getColor2(getContext(), ColorIds.strength_inactive));
    }

    public void hideStrength() {
        setVisibility(GONE);
    }

    protected void showGoodStrength() {
        showWeakStrength();
        segmentTwo.setBackgroundColor(ViewHelpers.getColor2(getContext(), ColorIds.strength_good));
    }

    /**
     * showGoodStrength already calls showWeakStrength, so Strong colours all three segments in
     * order.
     */
    protected void showStrongStrength() {
        showGoodStrength();
        segmentThree.setBackgroundColor(ViewHelpers.getColor2(getContext(), ColorIds.strength_strong));
    }

    protected void showWeakStrength() {
        segmentOne.setBackgroundColor(ViewHelpers.getColor2(getContext(), ColorIds.strength_weak));
    }

    /**
     * Greys the segments but leaves the current label text in place.
     */
    public void clearStrength() {
        resetSegments();
    }

    public void showStrength() {
        setVisibility(VISIBLE);
    }
}
