/*
 * Concrete RadioItemBinding that fills all six of its view fields from a LinearLayout row. Five
 * children are found by id and the root row takes slot 0. After the views are passed up, the row's
 * tag is cleared and invalidateAll marks the binding dirty. executeBindings only clears that flag,
 * since no variables are bound.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources9.ResourceIdsPrimary2;

public class RadioRowFullBinding extends RadioItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take slots 1 to 5 and the root row takes slot 0, so mapBindings is sized 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.radioContent, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.radioButton, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.radioSubtitle, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.radioTitle, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.radioDivider, 5);
    }
    private long mDirtyFlags = -1;

    public RadioRowFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RadioRowFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in RadioItemBinding's parameter order: divider 5, row 0, radio 2,
        // content 1, title 4, subtitle 3.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (LinearLayout) bindings[0]
                , (RadioButton) bindings[2]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );

        this.row.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled; nothing is stored.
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
