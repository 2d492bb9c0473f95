/*
 * Binds the same static-content structure as StaticContentModuleAltBinding: a root layout, a
 * LinearLayout at slot 1 hosting three included item layouts, and four views found by id. The
 * public constructor has mapBindings fill nine slots; the private one passes them to the
 * superclass, registers the three child bindings and requests the first rebind. Each lifecycle and
 * rebind method handles this binding first and then forwards to firstItem, secondItem and
 * thirdItem in that order.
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

public class StaticContentModuleBinding extends StaticContentBinding {
    /**
     * Nine slots: 0 the root, 1 the LinearLayout, 2 to 4 the item bindings, 5 to 8 the id-mapped
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts mIncludes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray mViewsWithIds;

    /**
     * -1 keeps the binding pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        // three item layouts included into the view at index 1, bound to indexes 2 to 4
        final String[] includes = {
                "static_content_item_view",
                "static_content_item_view",
                "static_content_item_view"
        };

        // One layout id per include name, matched by position to the slot indexes 2, 3 and 4.
        final int[] includedLayouts = {
                StyleIds.staticContentItemView,
                StyleIds.staticContentItemView,
                StyleIds.staticContentItemView
        };

        mIncludes.setIncludes(1, includes, new int[]{2, 3, 4}, includedLayouts);

        // Id-mapped views take slots 5 to 8, past the root and include slots.
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(ViewIds.cardView, 5);
        mViewsWithIds.put(ViewIds.moduleHeader, 6);
        mViewsWithIds.put(ViewIds.dividerView, 7);
        mViewsWithIds.put(ViewIds.actionButton, 8);
    }

    public StaticContentModuleBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, mIncludes, mViewsWithIds));
    }

    private StaticContentModuleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Local field count 3; each SquareGridBinding cast fails if the included layout yields a
        // different binding type.
        super(bindingComponent, root, 3,
                (View) bindings[7],
                (CardView) bindings[5],
                (ModuleHeaderView) bindings[6],
                (MaterialButton) bindings[8],
                (SquareGridBinding) bindings[2],
                (StaticContentModuleLayout) bindings[0],
                (SquareGridBinding) bindings[3],
                (SquareGridBinding) bindings[4]
        );

        // No superclass field holds the item container, so it is kept here and its mapping tag
        // cleared.
        mboundView0 = (LinearLayout) bindings[1];
        mboundView0.setTag(null);

        // Registered children send their rebind requests through this binding.
        setContainedBinding(firstItem);

        contentLayout.setTag(null);

        setContainedBinding(secondItem);

        setContainedBinding(thirdItem);

        setRootTag(root);
        // Comes after the children are registered, since it invalidates all three as well as this
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock, then executes the children's bindings first to
            // third.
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
        // Pending as soon as any child reports work; later children are not checked.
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
            // Nonzero so hasPendingBindings reports work until the next executeBindings; children
            // are invalidated before the single rebind request.
            mDirtyFlags = 0x8L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps all three items on the module's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

}
