/*
 * Holds final references to the twenty-five views of a price section, each set once by the
 * constructor and exposed as a public field for the code that fills them. The class keeps no
 * variables and binds nothing itself; a subclass such as PricesBinding finds the views in the
 * inflated layout and hands them in through the constructor. Three of the views are TextLinkView,
 * one is an ObliqueStrikeThroughTextView, one a RelativeLayout and one a LinearLayout, and the
 * other nineteen are plain TextView.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evtetra.productdetail.ObliqueStrikeThroughTextView;
import com.evtetra.support.TextLinkView;

public abstract class PricesBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView savingsLabel;
    @NonNull
    public final TextView strikeLabel;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final RelativeLayout discountLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView shippingLabel;
    @NonNull
    public final TextLinkView discountLink;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView savingsText;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final TextLinkView installmentLink;
    @NonNull
    public final LinearLayout priceContainer;
    @NonNull
    public final TextLinkView infoLink;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView taxLabel;
    @NonNull
    public final TextView installmentText;
    @NonNull
    public final TextView salePrice;
    @NonNull
    public final ObliqueStrikeThroughTextView strikePrice;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView regularPrice;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView taxText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations, and nineteen of them share
     * the TextView type, so swapping two still compiles but wires the wrong view to a field;
     * callers must follow this parameter list exactly.
     */
    protected PricesBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldId,
            TextView savingsLabel,
            TextView strikeLabel,
            LinearLayout priceContainer,
            TextView reviewText,
            TextView ratingText,
            TextView shippingLabel,
            RelativeLayout discountLayout,
            TextLinkView discountLink,
            TextView discountText,
            TextView originalPrice,
            TextView savingsText,
            TextView noteLabel,
            TextLinkView installmentLink,
            TextView shippingText,
            TextView taxLabel,
            TextView installmentText,
            TextView salePrice,
            TextView noteText,
            TextView regularPrice,
            TextView subtitleText,
            TextView taxText,
            ObliqueStrikeThroughTextView strikePrice,
            TextLinkView infoLink,
            TextView stockText,
            TextView titleText) {
        // The third argument goes to ViewDataBinding as its count of observed local fields;
        // PricesBinding passes 0.
        super(bindingComponent, root, localFieldId);
        this.savingsLabel = savingsLabel;
        this.strikeLabel = strikeLabel;
        this.reviewText = reviewText;
        this.discountLayout = discountLayout;
        this.ratingText = ratingText;
        this.shippingLabel = shippingLabel;
        this.discountLink = discountLink;
        this.discountText = discountText;
        this.originalPrice = originalPrice;
        this.savingsText = savingsText;
        this.noteLabel = noteLabel;
        this.installmentLink = installmentLink;
        this.priceContainer = priceContainer;
        this.infoLink = infoLink;
        this.shippingText = shippingText;
        this.taxLabel = taxLabel;
        this.installmentText = installmentText;
        this.salePrice = salePrice;
        this.strikePrice = strikePrice;
        this.noteText = noteText;
        this.regularPrice = regularPrice;
        this.subtitleText = subtitleText;
        this.taxText = taxText;
        this.stockText = stockText;
        this.titleText = titleText;
    }
}
