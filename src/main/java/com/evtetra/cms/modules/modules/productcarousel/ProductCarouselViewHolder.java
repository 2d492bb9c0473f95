/*
 * Holds one carousel product row and fills its views from a status model. The constructor links
 * the binding back to this holder and strikes through the view that later shows the shop price.
 * bindItem stores the model, starts an image load when the filter accepts it, and then shows or
 * hides each text view according to the product's fields. recycleImage undoes the load and the
 * tracking, and trackImpression passes the last bound model to the callback. Hidden views are set
 * to GONE, and some are also cleared, because holders are reused for other items.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.CmsProduct;
import app.checkout5.ResultCallback;
import app.databinding2.ProductCarouselBaseBinding;
import app.detail.model.StatusInfo;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StringIds;
import com.evtetra.cms.TextIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import viewutils.ViewUtils2;

import java.text.DecimalFormat;

public class ProductCarouselViewHolder extends RecyclerView.ViewHolder {

    ProductCarouselBaseBinding binding;

    private final ViewTracker<ImageView> imageCache;

    private final ImageFilter priceVisibility;

    /**
     * Decides whether the shop price is shown next to the special price.
     */
    private final StringPairMatcher priceChecker;

    private final GlideImageLoader imageLoader;

    private final Context context;

    /**
     * Receives the bound item each time trackImpression runs.
     */
    private final ResultCallback<StatusInfo> itemClickListener;

    /**
     * Null until the first bindItem call; trackImpression does nothing while it is null.
     */
    private StatusInfo item;

    public ProductCarouselViewHolder(ProductCarouselBaseBinding binding, GlideImageLoader imageLoader, ViewTracker<ImageView> imageCache, ImageFilter priceVisibility, StringPairMatcher priceChecker, ResultCallback<StatusInfo> itemClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.priceChecker = priceChecker;
        this.imageLoader = imageLoader;
        this.imageCache = imageCache;
        this.priceVisibility = priceVisibility;
        this.context = binding.getRoot().getContext();
        this.itemClickListener = itemClickListener;
        // Passes this holder to the binding through setProduct so that layout expressions can call
        // it.
        binding.setProduct(this);
        // The former price is shown struck through.
        binding.reviews.setPaintFlags(binding.reviews.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void trackImpression() {
        if (ReferenceCheckerHelper.isNotNull(item)) {
            itemClickListener.onResult(item);
        }
    }

    public void recycleImage() {
        // Stops any pending load for the image view before untracking it and dropping the
        // drawable, so a recycled row shows no stale picture.
        imageLoader.clearView(binding.image);
        imageCache.untrack(binding.image);
        binding.image.setImageDrawable(null);
    }

    public void bindItem(StatusInfo item) {
        this.item = item;
        ViewUtils2.prepare(binding.getRoot());
        // The item must be non-null and carry a product, because the first field read below
        // dereferences it.
        final CmsProduct product = item.source;
        // A model that the filter rejects starts no load and leaves the image view as it is.
        if (priceVisibility.accepts(item.view)) {
            // Loads the model with a 300 millisecond cross-fade, then tracks the view so that
            // recycleImage can untrack it.
            imageLoader
                .loadModel(item.view)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(binding.image);
            imageCache.track(binding.image);
        }

        // Compact mode: the description becomes the image's content description, every row except
        // shipping is hidden, shipping text is cleared, and the method returns before the detail
        // branches.
        if (!product.showAdditionalInformation) {
            binding.image.setContentDescription(product.shortDescription);
            binding.rating.setVisibility(View.GONE);
            binding.oldPrice.setVisibility(View.GONE);
            binding.ratingBar.rating.setVisibility(View.GONE);
            binding.originalPrice.setVisibility(View.GONE);
            binding.reviews.setVisibility(View.GONE);
            binding.discount.setVisibility(View.GONE);
            binding.price.setVisibility(View.GONE);
            binding.title.setVisibility(View.GONE);
            binding.ribbon.setText("");
            binding.ribbon.setVisibility(View.GONE);
            binding.shipping.setText("");
            return;
        }

        // Cleared because a reused holder may still carry the description set by the compact
        // branch.
        binding.image.setContentDescription(null);
        if (ReferenceCheckerHelper.hasNonBlankText(product.shortDescription)) {
            binding.rating.setVisibility(View.VISIBLE);
            binding.rating.setText(product.shortDescription);
        } else {
            binding.rating.setVisibility(View.GONE);
        }

        // Example: a loaded item with 12 reviews shows the count text and the rating stars; an
        // unloaded item, or one with zero reviews, hides both and clears the count.
        if (item.loaded && product.reviewsCount > 0) {
            binding.oldPrice.setVisibility(View.VISIBLE);
            binding.ratingBar.rating.setVisibility(View.VISIBLE);
            binding.oldPrice.setText(binding.oldPrice.getContext().getString(StringIds.reviews, String.valueOf(product.reviewsCount)));
            // The quantity string picks its plural form from the count, which is also its format
            // argument.
            binding.oldPrice.setContentDescription(context.getResources().getQuantityString(TextIds.reviews_count, product.reviewsCount, product.reviewsCount));
            binding.ratingBar.rating.setRating(product.rating);
            // The pattern 0.# keeps at most one decimal, so a rating of 3.5 reads as 3.5 and 4.0
            // reads as 4.
            binding.ratingBar
                .getRoot()
                .setContentDescription(binding.oldPrice.getContext().getResources()
                    .getString(StringIds.rating_description, new DecimalFormat("0.#").format(product.rating)));
        } else {
            binding.oldPrice.setVisibility(View.GONE);
            binding.oldPrice.setText("");
            binding.ratingBar.rating.setVisibility(View.GONE);
        }

        // The shipping text is cleared when this condition is false.
        if (ReferenceCheckerHelper.hasNonBlankText(product.shippingAndHandlingCharge) && item.failed) {
            binding.shipping.setText(context.getString(StringIds.plus_shipping, product.shippingAndHandlingCharge));
        } else {
            binding.shipping.setText("");
        }

        // With a special price, the shop price appears struck through beside it only when the
        // matcher accepts the pair; without a special price, both views are hidden and cleared.
        if (ReferenceCheckerHelper.hasNonBlankText(product.specialPrice)) {
            binding.originalPrice.setVisibility(View.VISIBLE);
            binding.originalPrice.setText(product.specialPrice);
            binding.originalPrice.setContentDescription(product.specialPriceContentDescription);

            if (priceChecker.matches(product.specialPrice, product.shopPrice)) {
                binding.reviews.setVisibility(View.VISIBLE);
                binding.reviews.setText(product.shopPrice);
                binding.reviews.setContentDescription(product.shopPriceContentDescription);
            } else {
                binding.reviews.setVisibility(View.GONE);
                binding.reviews.setText("");
            }
        } else {
            binding.originalPrice.setVisibility(View.GONE);
            binding.reviews.setVisibility(View.GONE);
            binding.originalPrice.setText("");
            binding.reviews.setText("");
        }

        // The base price has its own content description; hiding it leaves the previous text in
        // place but invisible.
        if (ReferenceCheckerHelper.hasNonBlankText(product.basePrice)) {
            binding.discount.setVisibility(View.VISIBLE);
            binding.discount.setText(product.basePrice);
            binding.discount.setContentDescription(product.basePriceContentDescription);
        } else {
            binding.discount.setVisibility(View.GONE);
        }

        if (ReferenceCheckerHelper.hasNonBlankText(product.comparisonPrice)) {
            binding.price.setVisibility(View.VISIBLE);
            // The same format string wraps both the visible price and its spoken description.
            binding.price.setText(binding.price.getContext().getString(StringIds.free_item, product.comparisonPrice));
            binding.price.setContentDescription(binding.price.getContext().getString(StringIds.free_item, product.comparisonPriceContentDescription));
        } else {
            binding.price.setVisibility(View.GONE);
        }

        if (ReferenceCheckerHelper.hasNonBlankText(product.comparisonPriceDisplayMessage)) {
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(product.comparisonPriceDisplayMessage);
        } else {
            binding.title.setVisibility(View.GONE);
        }

        if (product.isNew) {
            // The text comes from a string resource resolved through the badge view's context.
            binding.ribbon.setText(binding.badge.getContext().getString(StringIds.new_badge));
            binding.ribbon.setVisibility(View.VISIBLE);
        } else {
            binding.ribbon.setText("");
            binding.ribbon.setVisibility(View.GONE);
        }
    }
}
