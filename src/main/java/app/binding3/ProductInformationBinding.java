package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary2;

public class ProductInformationBinding extends ImageTextWebBinding {

    /**
     * Sized for the 3 views in the tree; the included header occupies index 1 under root index 0.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // Index 1 is filled by a nested binding inflated from the header layout rather than by a
        // plain view.
        INCLUDES.setIncludes(0, new String[]{"product_information_dialog_header"}, new int[]{1},
                new int[]{ResourceIds.productInformationDialogHeader});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ResourceIdsPrimary2.webView, 2);
    }

    private final FrameLayout frame;

    // Dirty flags to track changes to individual bindings with values
    private long mDirtyFlags = -1;

    /**
     * Constructor called when data binding initialized.
     * @param component the binding component that manages access to {@code View}s
     * @param views the view tree root nodes
     */
    public ProductInformationBinding(DataBindingComponent component, View views) {
        this(component, views, ViewDataBinding.mapBindings(
                component, // binding component
                views, // view
                3, // number of views with ids in view tree
                INCLUDES, // layouts included in the view tree
                VIEW_ID_MAP // map that relates view tree indices to view ids
        ));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @param variableId the id of the variable to set
     * @param variable the new variable value
     */
    @Override
    public boolean setVariable(final int variableId, Object variable)  {
        // Accepts every variable id and reports it as set, though nothing is stored.
        return true;
    }

    /**
     * Executes all data binding bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header is rebound within this pass so both stay in step.
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Checks if any bindings have dirty variables.
     * @return true if there are pending bindings, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since this pass rebinds it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks all variables as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the header so a full rebind covers the nested binding.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }


    // private constructor
    private ProductInformationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The local field count of 1 tracks the contained header binding.
        super(component, view, 1
                , (ImageTextBinding3) bindings[1]
                , (WebView) bindings[2]
                );
        // Registers the header as a child so it is rebound with this binding.
        setContainedBinding(header);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
