/*
 * Concrete binding for the product media module: a ProductMediaModuleLayout root that holds a
 * container, three icons, a barrier, a ViewPager2 and a TabLayout, all handed to
 * BaseProductMediaBinding. The constructor maps eight slots, clears the tag of the base class's
 * mediaLayout and calls invalidateAll. executeBindings only resets the dirty flag, so no data is
 * bound.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources9.ResourceIdsPrimary2;
import com.google.android.material.tabs.TabLayout;
import com.evtetra.v2.pdp.modules.productmedia.ProductMediaModuleLayout;

public class ProductMediaBinding extends BaseProductMediaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7. Slot 0 is the root ProductMediaModuleLayout, so mapBindings
        // is sized 8.
        sViewsWithIds.put(ResourceIdsPrimary2.mediaContainer, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.thirdMediaIcon, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.firstMediaIcon, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.secondMediaIcon, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.mediaBarrier, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.mediaPager, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.mediaTabs, 7);
    }
    private long mDirtyFlags = -1;

    public ProductMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order: barrier 5, then icons
        // 3, 4 and 2 for first, second and third, container 1, root 0, pager 6 and tabs 7.
        super(bindingComponent, root, 0
                , (Barrier) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ProductMediaModuleLayout) bindings[0]
                , (ViewPager2) bindings[6]
                , (TabLayout) bindings[7]
        );

        this.mediaLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
