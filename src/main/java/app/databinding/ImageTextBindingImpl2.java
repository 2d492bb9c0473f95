/*
 * Binds an image-with-text layout whose root is a CommonImageWithTextLayout. It maps three child
 * views by id and has no variables, so a binding pass only clears the flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.CommonImageWithTextLayout;

import app.resources4.ViewIds;

public class ImageTextBindingImpl2 extends ImageTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIndexes;


    static {
        // Slot numbers do not follow the constructor order: content is 1, icon 2 and label 3. The
        // 4-entry array holds these three plus the root at 0.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(ViewIds.imageTextContent, 1);
        viewIndexes.put(ViewIds.imageTextIcon, 2);
        viewIndexes.put(ViewIds.imageTextLabel, 3);
    }

    private final CommonImageWithTextLayout rootLayout;

    private long dirtyFlags = -1L;

    public ImageTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root
                , 4, includedLayouts, viewIndexes));
    }
    private ImageTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Reads slot 2, then 1, then 3 to match the superclass order of icon, content and label.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
        );
        // The cast requires the layout's top view to be a CommonImageWithTextLayout; any other
        // type throws ClassCastException here.
        this.rootLayout = (CommonImageWithTextLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until the scheduled pass resets it
            // to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
