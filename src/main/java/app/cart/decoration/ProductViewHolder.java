/*
 * Binds one product into a ButtonRowBinding row: the image is loaded with Glide, content
 * descriptions are set, and three click targets are wired so that clicks pass through ClickTracer
 * to the listener's product, remove and edit callbacks. The product's first item picks one of
 * three layouts: unavailable text, the action button, or the stock container with a taller image.
 * unbind clears the listeners that bindItem sets, and the adapter calls it when a row is recycled.
 */
package app.cart.decoration;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.models.bo.checkout.ItemBo;
import com.evtetra.models.bo.checkout.ProductBO;

import app.capture.ClickTracer;
import app.databinding.ButtonRowBinding;
import app.resources4.DimenIds;

class ProductViewHolder extends SavedItemViewHolder {

    /**
     * Image whose height setImageHeight switches between DimenIds.b and DimenIds.c.
     */
    private final ImageView productImage;
    private final ImageView thumbnailImage;

    private final Button actionButton;
    private final TextView unavailableText;
    private final TextView editLabel;
    private final ViewGroup stockLayout;

    public ProductViewHolder(ButtonRowBinding binding) {
        super(binding.getRoot());

        this.productImage = binding.badgeIcon;
        this.thumbnailImage = binding.iconView;
        this.actionButton = binding.actionButton;
        this.unavailableText = binding.subtitleView;
        this.stockLayout = binding.container;
        this.editLabel = binding.titleView;
    }

    @Override
    public void bindItem(final ProductBO productBO, final CartInStockListener listener) {
        Glide.with(super.getSavedItemView().getContext())
                .load(productBO.baseImageUrl)
                .into(productImage);

        super.getSavedItemView().setContentDescription(productBO.shortDescription);
        productImage.setContentDescription(productBO.shortDescription);

        // Each lambda captures this bind's product, so rebinding replaces the listener and clicks
        // report the product currently shown.
        thumbnailImage.setOnClickListener(view -> handleImageClick(listener, productBO, view));

        actionButton.setOnClickListener(view -> handleButtonClick(listener, productBO, view));

        editLabel.setOnClickListener(view -> handleEditClick(listener, productBO, view));

        // Picks the item used to read the information
        final boolean hasItems = ReferenceCheckerHelper.isNonEmptyCollection(productBO.items);
        final ItemBo item = hasItems ? productBO.items.get(0) : null;

        // Every branch sets all three visibilities and the image height because holders are
        // reused; a row left in the stock state by an earlier product would otherwise keep it.
        if(item == null) {
            actionButton.setVisibility(View.GONE);
            unavailableText.setVisibility(View.VISIBLE);
            stockLayout.setVisibility(View.GONE);
            setImageHeight(DimenIds.b);
            return;
        }

        // Checked before canSaveForLater, so a product that passes both shows the action button,
        // not the stock container.
        if(isSellable(productBO, item)) {
            actionButton.setVisibility(View.VISIBLE);
            unavailableText.setVisibility(View.GONE);
            stockLayout.setVisibility(View.GONE);
            setImageHeight(DimenIds.b);
            return;
        }

        if (canSaveForLater(item, productBO)) {
            actionButton.setVisibility(View.GONE);
            unavailableText.setVisibility(View.GONE);
            stockLayout.setVisibility(View.VISIBLE);
            // Only this state uses DimenIds.c; the others use DimenIds.b.
            setImageHeight(DimenIds.c);
            return;
        }

        // Needs both the item's ats and the product's availableToSellIndicator to be "N"; the
        // resulting state matches the fallback below.
        if (hasItems && "N".equals(item.ats) && "N".equals(productBO.availableToSellIndicator)) {
            actionButton.setVisibility(View.GONE);
            unavailableText.setVisibility(View.VISIBLE);
            stockLayout.setVisibility(View.GONE);
            setImageHeight(DimenIds.b);
            return;
        }

        // Fallback for an item that is neither sellable nor savable: only the unavailable text
        // shows.
        actionButton.setVisibility(View.GONE);
        unavailableText.setVisibility(View.VISIBLE);
        stockLayout.setVisibility(View.GONE);
        setImageHeight(DimenIds.b);
    }

    @Override
    public void unbind() {
        thumbnailImage.setOnClickListener(null);
        actionButton.setOnClickListener(null);
        editLabel.setOnClickListener(null);
    }

    /**
     * Resolves the dimension resource to pixels and reassigns the changed params so the view takes
     * the new height on its next layout.
     */
    public void setImageHeight(int resId) {
        final ViewGroup.LayoutParams params = productImage.getLayoutParams();
        final int size = productImage.getResources().getDimensionPixelSize(resId);
        params.height = size;
        productImage.setLayoutParams(params);
    }


    /**
     * The finally block pairs every onClickEnter with onClickExit even if the listener throws; the
     * two handlers below follow the same pattern.
     */
    private static void handleImageClick(CartInStockListener listener, ProductBO productBO, View view) {
        ClickTracer.onClickEnter(view);
        try {
            dispatchImageClick(listener, productBO, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    private static void handleButtonClick(CartInStockListener listener, ProductBO productBO, View view) {
        ClickTracer.onClickEnter(view);
        try {
            dispatchButtonClick(listener, productBO, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    private static void handleEditClick(CartInStockListener listener, ProductBO productBO, View view) {
        ClickTracer.onClickEnter(view);
        try {
            dispatchEditClick(listener, productBO, view);
        } finally {
            ClickTracer.onClickExit();
        }
    }


    private static void dispatchImageClick(CartInStockListener listener, ProductBO productBO, View view) {
        listener.onProductClick(productBO);
    }

    /**
     * The action button maps to onRemoveClick.
     */
    private static void dispatchButtonClick(CartInStockListener listener, ProductBO productBO, View view) {
        listener.onRemoveClick(productBO);
    }

    private static void dispatchEditClick(CartInStockListener listener, ProductBO productBO, View view) {
        listener.onEditClick(productBO);
    }
}
