/*
 * Binds an order summary module to a product-info row. It shows or hides the image according to
 * whether the total is estimated, and styles the price text from the module's credit flag and
 * promotion message. It forwards image clicks to a click delegate. Two variables reach it through
 * setVariable, productInfo and detailsClickListener, and each sets its own dirty bit before
 * requesting a rebind. executeBindings snapshots the mask and reads the module once when bit 0x1
 * or 0x4 is set. It then applies visibility and styling, and it attaches the image listener only
 * when bit 0x4, set by invalidateAll, is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ViewIds;

public class ProductDetailsBinding extends ProductInfoBinding implements app.ui.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 6; slots 0 to 2 (the root, a text view and the image) are not looked
        // up by id.
        sViewsWithIds.put(ViewIds.container, 3);
        sViewsWithIds.put(ViewIds.priceText, 4);
        sViewsWithIds.put(ViewIds.detailText, 5);
        sViewsWithIds.put(ViewIds.guideline, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, the highest being the guideline.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first, as ProductInfoBinding's first view; the container that shows only
        // for an estimated total and takes the info click is the ImageView of slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the image, price and root views once they are mapped.
        this.image.setTag(null);
        this.price.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new app.ui.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are recognized. Passing a value of the wrong type for either throws
        // ClassCastException at the cast.
        if (app.resources4.BR.productInfo == variableId) {
            setViewModel((checkout.modules2.OrderSummaryModule) variable);
        }
        else if (app.resources4.BR.detailsClickListener == variableId) {
            setClickListener((viewmodels.ClickDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable checkout.modules2.OrderSummaryModule ProductInfo) {
        this.viewModel = ProductInfo;
        synchronized(this) {
            // Bit 0x1 marks the module as changed, which makes executeBindings read it again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.resources4.BR.productInfo);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable viewmodels.ClickDelegate ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets 0x2 for the delegate. executeBindings does not test this bit, because
            // onItemClicked reads clickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.resources4.BR.detailsClickListener);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on the same delegate; with none set, the
        // click is ignored.
        viewmodels.ClickDelegate clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset under one lock, so a setter running during the update
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // These are the values used when the module is null: productInfoEstimated stays false so
        // boolInt4 becomes GONE, there is no promotion message, and there is no credit.
        int boolInt4 = 0;
        checkout.modules2.OrderSummaryModule productInfo = this.viewModel;
        boolean productInfoEstimated = false;
        java.lang.String productInfoPromotionMessage = null;
        boolean productInfoIncludesCredit = false;

        // 0x5 covers a module change (0x1) and a full invalidate (0x4). After invalidateAll the
        // mask is 0x4, and 0x4 & 0x5 is nonzero, so the module is read even if setViewModel was
        // never called.
        if ((dirtyFlags & 0x5L) != 0) {

                if (productInfo != null) {
                    // read productInfo.estimated
                    productInfoEstimated = productInfo.isEstimated();
                    // read productInfo.promotionMessage
                    productInfoPromotionMessage = productInfo.promotionMessage;
                    // read productInfo.includesCredit
                    productInfoIncludesCredit = productInfo.includesCredit;
                }
            // Records in the local mask which visibility branch applies: 0x10 for estimated, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(productInfoEstimated) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read productInfo.estimated ? View.VISIBLE : View.GONE
                boolInt4 = productInfoEstimated ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full invalidate attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.image.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // An estimated total shows the image; otherwise it is GONE and takes no space in the
            // layout.
            this.image.setVisibility(boolInt4);
            // Passes the credit flag, the promotion label string from resources and the module's
            // message; with a null module these are false and null.
            adapters.TextViewStyler.style(this.price, productInfoIncludesCredit, this.price.getResources().getString(app.resources4.ResourceIds.promotionLabel), productInfoPromotionMessage);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x4, which still triggers both the listener step and
                // the module read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
