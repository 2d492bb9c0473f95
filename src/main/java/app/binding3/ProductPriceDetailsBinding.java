/*
 * Binds the price block of ProductPriceBinding to a ShareLinkHelper, whose isGermanMarket result
 * decides whether the original price and tax texts show. Six slots are mapped: the root, two texts
 * found by tag and three texts found by id. setViewModel or invalidateAll flags the binding dirty
 * and requests a rebind. executeBindings then reads the view model once and applies one visibility
 * value to both texts.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources9.ResourceIdsPrimary2;

@SuppressWarnings("ALL")
public class ProductPriceDetailsBinding extends ProductPriceBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.resIdD7, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdB7, 4);
        // Slots 3, 4 and 5 become savingsText, priceText and discountText; slots 1 and 2,
        // originalPriceText and taxText, are found by tag.
        sViewsWithIds.put(ResourceIdsPrimary2.resIdC7, 5);
    }
    private long mDirtyFlags = -1L;

    public ProductPriceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductPriceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order (root, price, original price, discount,
        // savings, tax), so slot 4 comes before slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.originalPriceText.setTag(null);
        this.taxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 25 :
                setViewModel((app.sharelink.ShareLinkHelper) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(app.sharelink.ShareLinkHelper ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit; after the constructor's 0x2 this gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.sharelink.ShareLinkHelper viewModel = this.viewModel;
        // These defaults apply when the view model is null: false, so the texts end up VISIBLE.
        boolean viewModelIsGermanMarket = false;
        int viewModelIsGermanMarketViewGONEViewVISIBLE = 0;

        // 0x3 matches either a new view model (0x1) or a full invalidate (0x2); with neither bit
        // set, the views keep their last visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.isGermanMarket
                viewModelIsGermanMarket = viewModel.isGermanMarket();
            }
            // record which branch of the visibility expression was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsGermanMarket) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isGermanMarket ? View.GONE : View.VISIBLE
                viewModelIsGermanMarketViewGONEViewVISIBLE = ((viewModelIsGermanMarket) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The base class also stores these two views as facebookShareButton and
            // twitterShareButton, so the visibility set here applies under those names too.
            this.originalPriceText.setVisibility(viewModelIsGermanMarketViewGONEViewVISIBLE);
            this.taxText.setVisibility(viewModelIsGermanMarketViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
