/*
 * Concrete binding for the card layout: it locates the views, hands them to CardBinding, and keeps
 * a dirty flag while binding no variables. invalidateAll sets the flag to 1 and requests a rebind.
 * executeBindings only clears the flag, so hasPendingBindings turns false after one pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

public class CardButtonBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to binding slots 1 to 4. Slot 0 is left for the root FrameLayout, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.cardContainer, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.cardSubtitle, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.cardButton, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.cardTitle, 4);
    }
    private long mDirtyFlags = -1;

    public CardButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order, not slot order: container is slot 1,
        // frame slot 0, button slot 3, title slot 4 and subtitle slot 2, matching the id map
        // above.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (AppCompatButton) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the root frame's tag after mapping; the children found through the id map are
        // left as they are.
        this.frame.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled while storing nothing, since this binding has no
        // variable fields.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
