/*
 * Binds a layout with no included layouts: mapBindings fills seven slots, slot 0 being the root
 * DorneZoTextModuleLayout and slots 1 to 6 views looked up by id. The private constructor hands
 * slots 1 to 6 to the superclass and keeps the root itself. With no variables or observed fields,
 * the dirty flag only records whether invalidateAll has requested a pass that executeBindings has
 * not yet cleared.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.dornezo.DorneZoComponentLayout;
import com.evtetra.cms.modules.components.zalrorex.DorneZoModuleTextComponent;
import com.evtetra.cms.modules.modules.flex.fleximagetext.DorneZoTextModuleLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DorneZoTextModuleBinding extends DorneZoTextBinding {
    /**
     * Null tells mapBindings there are no layouts to include.
     */
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;

    private static final SparseIntArray mViewsWithIds;

    /**
     * Nonzero until the first executeBindings, so a new binding reports pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0, held here rather than passed to the superclass.
     */
    private final DorneZoTextModuleLayout layout;

    static {
        mViewsWithIds = new SparseIntArray();

        mViewsWithIds.put(ViewIds.imageCard, 1);
        mViewsWithIds.put(ViewIds.textContainer, 2);
        mViewsWithIds.put(ViewIds.guideline, 3);
        mViewsWithIds.put(ViewIds.space, 4);
        mViewsWithIds.put(ViewIds.dorneZo, 5);
        mViewsWithIds.put(ViewIds.zalroRex, 6);
    }

    public DorneZoTextModuleBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, mIncludes, mViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private DorneZoTextModuleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Local field count 0: nothing observable is tracked, matching onFieldChange returning
        // false.
        super(
                bindingComponent,
                root,
                0,
                (CardView) bindings[1],
                (Space) bindings[4],
                (DorneZoComponentLayout) bindings[5],
                (ConstraintLayout) bindings[2],
                (DorneZoModuleTextComponent) bindings[6],
                (Guideline) bindings[3]
        );

        layout = (DorneZoTextModuleLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then links the root back to
        // this binding.
        layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view updates are needed, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work pending and asks for a rebind; executeBindings later resets the flag to
            // 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
