/*
 * One selectable gift option row with a title, a description, a wrap cost, a check icon and a
 * RecyclerView of option images. Presenters fill it through setters that take resource ids or
 * strings, and the description setters hide their view when given 0 or empty text. setChecked
 * bolds the title and shows the check icon. clearDetails and resetOffset hide the details so a
 * reused row starts clean. onFinishInflate must run before any setter.
 */
package com.evtetra.views.telsatia.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout5.OffsetAwareBindingLayout;

import app.resources4.StringIds;

import app.databinding.ProductDetailBinding3;

import app.gallery.GiftOptionImageAdapter;

import viewmodels.ClickDelegate;

public class GiftOptionItemLayout extends OffsetAwareBindingLayout<ProductDetailBinding3> {

    private TextView titleView;
    private TextView descriptionView;
    private TextView wrapCostView;
    private ImageView checkIcon;
    private RecyclerView optionImageList;

    public GiftOptionItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 0 means "no resource": setDescription(0) hides the view, and any other id shows it.
     */
    private void setViewVisibleIfNonZero(final int viewResourceId, final TextView view) {
        view.setVisibility(viewResourceId == 0 ? GONE : VISIBLE);
    }

    /**
     * Text that ReferenceCheckerHelper.isNotEmpty rejects hides the view; any other text shows it.
     */
    private void setViewVisibleIfNotEmpty(final String text, final TextView view) {
        view.setVisibility(ReferenceCheckerHelper.isNotEmpty(text) ? VISIBLE : GONE);
    }

    @Override
    protected int getLayoutResourceId() {
        return StringIds.gift_option_item_layout;
    }

    @Override
    public void resetOffset() {
        super.resetOffset();
        // Hides the description and the wrap cost but keeps their text, unlike clearDetails, which
        // also empties both.
        descriptionView.setVisibility(GONE);
        wrapCostView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The field names do not match the binding names: titleView holds the binding's
        // subtitleView, descriptionView its titleView, wrapCostView its priceView and checkIcon
        // its imageView.
        titleView = binding.subtitleView;
        descriptionView = binding.titleView;
        wrapCostView = binding.priceView;
        checkIcon = binding.imageView;
        optionImageList = binding.recyclerView;
    }

    /**
     * Empties and hides the description and the wrap cost, so a hidden or recycled option shows
     * none of the details of the option bound before.
     */
    public void clearDetails() {
        descriptionView.setText("");
        descriptionView.setVisibility(GONE);
        wrapCostView.setText("");
        wrapCostView.setVisibility(GONE);
    }

    public void setChecked(final boolean isChecked) {
        //Setting a null typeface will end up using the default. This is OK.
        titleView.setTypeface(null, isChecked ? Typeface.BOLD : Typeface.NORMAL);
        // INVISIBLE rather than GONE keeps the icon's space, so the row's layout does not shift
        // when the check state changes.
        checkIcon.setVisibility(isChecked ? VISIBLE : INVISIBLE);
    }

    public void setClickDelegate(final ClickDelegate clickDelegate) {
        binding.setPresenter(clickDelegate);
    }

    public void setDescription(final int description) {
        // setText(int) is only called for a non-zero ID, since the resource lookup for 0 would
        // fail before the view could be hidden.
        if (description != 0) {
            descriptionView.setText(description);
        }
        setViewVisibleIfNonZero(description, descriptionView);
    }

    public void setGiftOptionImageRecyclerViewAdapter(final GiftOptionImageAdapter giftOptionImageAdapter) {
        // Skips the swap when the list is absent or already holds this adapter, so visibility is
        // only changed on a real swap. Passing false to swapAdapter keeps the current item views
        // instead of recycling them all.
        if (ReferenceCheckerHelper.isNotNull(optionImageList) && optionImageList.getAdapter() != giftOptionImageAdapter) {
            optionImageList.swapAdapter(giftOptionImageAdapter, false);
            optionImageList.setVisibility(VISIBLE);
        }
    }

    public void setTitle(final int title) {
        // Resource id overload; setTitle(String) takes literal text instead.
        titleView.setText(title);
    }

    public void setWrapCost(final String cost) {
        // Always shows the view, whatever the cost string holds; only clearDetails or resetOffset
        // hide it again.
        wrapCostView.setText(cost);
        wrapCostView.setVisibility(VISIBLE);
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }

    public void setDescription(final String description) {
        descriptionView.setText(description);
        setViewVisibleIfNotEmpty(description, descriptionView);
    }
}
