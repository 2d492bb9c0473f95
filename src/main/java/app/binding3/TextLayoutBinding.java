package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextLayoutBinding extends TextBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because the only view is the root at index 0, which needs no id mapping.
     */
    private static final SparseIntArray VIEW_ID_MAP = null;

    // Dirty flags to track changes to individual bindings with values
    private long mDirtyFlags = -1;

    /**
     * Constructor called when data binding initialized.
     * @param component the binding component that manages access to {@code View}s
     * @param views the view tree root nodes
     */
    public TextLayoutBinding(DataBindingComponent component, View views) {
        this(component, views, ViewDataBinding.mapBindings(
                component, // binding component
                views, // view
                1, // number of views with ids in view tree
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
    private TextLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (AppCompatTextView) bindings[0]
                );
        // The root is the text view itself, so its tag is cleared after mapping.
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
