/*
 * Declares the contract for a promotion content row: three text views fixed at construction, and
 * six variables that a subclass stores and reacts to through the abstract setters. Getters read
 * the protected fields directly, so they return whatever the last setter call stored, null
 * included. The link click listener is reachable under two names, actionListener and the
 * linkClickHandler pair, which share one field.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.checkout5.SpannableTextBuilder;
import app.productdetail2.ProductDetailNavigator;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.models.bo.checkout.promotions.ContentBO;
import navigation.Navigator2;
import ui.text.links.LinkClickUtil;

public abstract class PromotionContentBaseBinding extends ViewDataBinding {
    /**
     * These fields are written only by subclass setters; assigning them directly would skip the
     * dirty marking and rebind request that PromotionContentBinding's setters perform.
     */
    protected HtmlTextConverter converter;
    protected Navigator2 priceModel;
    @NonNull
    public final TextView bodyText;
    protected LinkClickUtil actionListener;
    @NonNull
    public final TextView footerText;
    protected SpannableTextBuilder productModel;
    @NonNull
    public final TextView titleText;
    protected ContentBO content;
    protected ProductDetailNavigator settings;

    protected PromotionContentBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldId,
            TextView bodyText,
            TextView footerText,
            TextView titleText) {
        super(bindingComponent, root, localFieldId);
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    public abstract void setConverter(@Nullable HtmlTextConverter converter);

    public abstract void setPriceModel(@Nullable Navigator2 priceModel);

    public abstract void setActionListener(@Nullable LinkClickUtil actionListener);

    /** The link click listener, as the promotions adapter names it. */
    public LinkClickUtil getLinkClickHandler() {
        return actionListener;
    }

    /**
     * Delegates to setActionListener instead of assigning the field, so the subclass's flag and
     * rebind logic runs the same way under either name.
     */
    public void setLinkClickHandler(@Nullable LinkClickUtil linkClickHandler) {
        setActionListener(linkClickHandler);
    }

    public abstract void setProductModel(@Nullable SpannableTextBuilder productModel);

    public abstract void setContent(@Nullable ContentBO content);

    public abstract void setSettings(@Nullable ProductDetailNavigator settings);

    public ContentBO getContent() {
        return content;
    }

    public SpannableTextBuilder getProductModel() {
        return productModel;
    }

    public Navigator2 getPriceModel() {
        return priceModel;
    }

    public ProductDetailNavigator getSettings() {
        return settings;
    }

    public HtmlTextConverter getConverter() {
        return converter;
    }
}
