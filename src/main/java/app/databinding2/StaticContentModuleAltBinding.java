/*
 * Binds a static-content module built from a root layout, a LinearLayout at slot 1 that hosts
 * three included item layouts, and four views found by id. mapBindings fills a nine-slot array,
 * and the private constructor passes the views and the three child bindings to the superclass,
 * registers each child and then triggers the first rebind. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each fan out to firstItem, secondItem and thirdItem in
 * that order, so the children refresh together with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.modules.staticcontent.StaticContentModuleLayout;
import com.evtetra.views.ModuleHeaderView;

public class StaticContentModuleAltBinding extends StaticContentBinding {
    /**
     * Nine slots: 0 the root, 1 the LinearLayout, 2 to 4 the included item bindings, 5 to 8 the
     * views mapped by id.
     */
    private static final ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray mViewsWithIds;

    /**
     * Starts at -1 so the binding is pending before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        // three item layouts included into the view at index 1, bound to indexes 2 to 4
        final String[] includes = new String[]{
                "static_content_item_view",
                "static_content_item_view",
                "static_content_item_view"
        };

        // Layout ids line up one-to-one with the names above and with the slot indexes 2, 3 and 4.
        final int[] includedLayouts = new int[]{
                StyleIds.staticContentItemView,
                StyleIds.staticContentItemView,
                StyleIds.staticContentItemView,
        };

        mIncludes.setIncludes(1, includes, new int[]{2, 3, 4}, includedLayouts);

        // Ids map to slots 5 to 8, after the slots the root and the includes take.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(ViewIds.cardView, 5);
        mViewsWithIds.put(ViewIds.moduleHeader, 6);
        mViewsWithIds.put(ViewIds.dividerView, 7);
        mViewsWithIds.put(ViewIds.actionButton, 8);
    }

    public StaticContentModuleAltBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, mIncludes, mViewsWithIds));
    }

    private StaticContentModuleAltBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 3 is the local field count passed to ViewDataBinding; the included item bindings are
        // cast to SquareGridBinding, so the item layout must produce that type or the cast fails.
        super(
                bindingComponent, root, 3,
                (View) bindings[7],
                (CardView) bindings[5],
                (ModuleHeaderView) bindings[6],
                (MaterialButton) bindings[8],
                (SquareGridBinding) bindings[2],
                (StaticContentModuleLayout) bindings[0],
                (SquareGridBinding) bindings[3],
                (SquareGridBinding) bindings[4]
        );

        // The LinearLayout hosting the items gets no superclass field, so it is held here; its
        // mapping tag is then cleared.
        mboundView0 = (LinearLayout) bindings[1];
        mboundView0.setTag(null);

        // Registering each child routes its rebind requests through this binding.
        setContainedBinding(firstItem);

        contentLayout.setTag(null);

        setContainedBinding(secondItem);

        setContainedBinding(thirdItem);

        setRootTag(root);
        // Runs after all three children are registered, and invalidates each of them along with
        // this binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets this binding's flag under the lock, then runs each child's pending bindings
            // in order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order; the first child with pending work ends the scan.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag marks this binding pending; each child is invalidated too, then one
            // rebind is requested.
            mDirtyFlags = 0x8L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner so the whole module follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }
}
