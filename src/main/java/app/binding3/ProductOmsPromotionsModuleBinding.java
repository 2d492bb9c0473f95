/*
 * Binds a promotions module layout to a PromotionsAdapter: whatever presenter is set becomes the
 * adapter of the module's RecyclerView. The tree is mapped into six slots; five of them go to
 * RecyclerBinding, and slot 0 is the ProductOmsPromotionsModuleLayout root. Bit 0x1 marks a new
 * presenter and 0x2 marks a full invalidate; executeBindings pushes the adapter when either bit is
 * set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources9.ResourceIdsPrimary2;
import com.evtetra.v2.pdp.modules.productOmsPromotions.ProductOmsPromotionsModuleLayout;

@SuppressWarnings("ALL")
public class ProductOmsPromotionsModuleBinding extends RecyclerBinding{
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.resIdD4, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.resIdC4, 4);
        // Ids fill slots 3 to 5; slots 0, 1 and 2 (the root, the inner ConstraintLayout and the
        // RecyclerView) are found by tag.
        sViewsWithIds.put(ResourceIdsPrimary2.resIdLe5, 5);
    }
    // views
    private final ProductOmsPromotionsModuleLayout moduleLayout;
    private long mDirtyFlags = -1L;

    public ProductOmsPromotionsModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductOmsPromotionsModuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3 to match the order of the base constructor's two View
        // parameters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[2]
            );
        // The three views found by tag have their tags cleared once mapping is done.
        this.root.setTag(null);
        this.moduleLayout = (ProductOmsPromotionsModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        this.list.setTag(null);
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
            // 2 is also the id raised by notifyPropertyChanged in setPresenter; an object of
            // another type here fails the cast with ClassCastException.
            case 2 :
                setPresenter((oms.promotions.PromotionsAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(oms.promotions.PromotionsAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.promotions.PromotionsAdapter presenter = this.presenter;

        // Mask 0x3 covers both bits: flags of 0x1 after setPresenter, or 0x2 after invalidateAll,
        // both reset the adapter, and a null presenter removes it from the list.
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setAdapter(presenter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
