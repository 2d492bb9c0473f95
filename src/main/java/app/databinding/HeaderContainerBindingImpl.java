/*
 * Binds a container layout that includes one header layout and a content LinearLayout and has no
 * variables of its own. The include's binding is registered as contained. The lifecycle owner,
 * invalidation, pending-work checks and binding passes are all forwarded to that binding, so the
 * header updates together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources4.StringIds;
import app.resources4.ViewIds;

public class HeaderContainerBindingImpl extends HeaderContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexes;


    static {
        // One include sits in the root (index 0): the layout named common_item_header, placed in
        // slot 1 and inflated from StringIds.commonItemHeader.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(
            0
            , new String[] {"common_item_header"}
            , new int[] {1}
            , new int[] {StringIds.commonItemHeader});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.contentContainer, 2);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public HeaderContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 for the root, 1 for the include's binding and 2 for the content
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root
                , 3, includedLayouts, viewIndexes));
    }
    private HeaderContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 1
                , (PaymentSummaryBinding) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // Makes the header binding a child of this one, so its rebind requests are handled through
        // this binding's passes.
        this.setContainedBinding(headerInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the same owner to the header binding so that both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound locally, so the pass only clears the flags and then runs any pending
        // bindings of the header.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding uses; the header is invalidated as well so that
            // both are refreshed on the next pass.
            dirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }
}
