/*
 * Holds the views of a price block, a ConstraintLayout and five TextViews, plus a ShareLinkHelper
 * view model that is set later through setViewModel. The constructor also stores four of the same
 * TextViews under share button names. Each such name and its price field therefore point at one
 * view object, and any change made through either name is seen through both.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.sharelink.ShareLinkHelper;

public abstract class ProductPriceBinding extends androidx.databinding.ViewDataBinding {

    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final TextView savingsText;
    public final TextView taxText;
    protected ShareLinkHelper viewModel;
    public final ConstraintLayout rootLayout;
    /** The share dialog's buttons under the names its fragment reads (the same views as above). */
    public final TextView defaultShareButton;
    public final TextView facebookShareButton;
    public final TextView twitterShareButton;
    public final TextView smsShareButton;

    protected ProductPriceBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView priceText
        , TextView originalPriceText
        , TextView discountText
        , TextView savingsText
        , TextView taxText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.savingsText = savingsText;
        this.taxText = taxText;
        // Pairs: defaultShareButton is priceText, facebookShareButton is originalPriceText,
        // twitterShareButton is taxText and smsShareButton is savingsText; discountText has no
        // second name.
        this.defaultShareButton = priceText;
        this.facebookShareButton = originalPriceText;
        this.twitterShareButton = taxText;
        this.smsShareButton = savingsText;
    }
    public abstract void setViewModel(ShareLinkHelper ViewModel);
}
