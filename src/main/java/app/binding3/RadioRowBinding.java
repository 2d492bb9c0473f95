/*
 * Concrete BaseRadioRowBinding for a LinearLayout row with a divider, a content RelativeLayout and
 * a subtitle TextView. The constructor maps four slots, hands the views to the base class, clears
 * the tag of the base's rootLayout and calls invalidateAll. executeBindings only clears the dirty
 * flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.resources9.ResourceIdsPrimary2;

public class RadioRowBinding extends BaseRadioRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three ids fill slots 1 to 3, and slot 0 is the root LinearLayout, so four slots are
        // mapped. Unlike RadioRowFullBinding, no radio button or title id is mapped here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.radioDivider, 1);
        sViewsWithIds.put(ResourceIdsPrimary2.radioContent, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.radioSubtitle, 3);
    }
    private long mDirtyFlags = -1;

    public RadioRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RadioRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's order: divider 1, root row 0, content 2,
        // subtitle 3.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
        );

        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
