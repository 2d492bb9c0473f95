package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

public class TextWebLayoutBinding extends TextWebBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Index 0 is the root layout, kept only privately; the count of 3 covers indices 0 to 2.
        VIEW_ID_MAP.put(ResourceIdsPrimary2.webTitle, 1);
        VIEW_ID_MAP.put(ResourceIdsPrimary2.textWebView, 2);
    }

    private final ConstraintLayout rootLayout;

    // Dirty flags to track changes to individual bindings with values
    private long mDirtyFlags = -1;

    /**
     * Constructor called when data binding initialized.
     * @param component the binding component that manages access to {@code View}s
     * @param views the view tree root nodes
     */
    public TextWebLayoutBinding(DataBindingComponent component, View views) {
        this(component, views, ViewDataBinding.mapBindings(
                component, // binding component
                views, // view
                3, // number of views with ids in view tree
                INCLUDES, // layouts included in the view tree
                VIEW_ID_MAP // map that relates view tree indices to view ids
        ));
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
        // There are no bound expressions, so a pass only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        return false;
    }

    /**
     * Marks all variables as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Initial flags are -1, then this sets 0x1 so the first pass runs once and leaves
            // nothing pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // private constructor
    private TextWebLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TextView) bindings[1]
                , (WebView) bindings[2]
                );
        // The root layout is not exposed by the base class, so it is held here to clear its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
