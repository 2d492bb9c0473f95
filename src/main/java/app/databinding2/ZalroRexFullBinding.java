package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.FlexTextFullModuleBinding;

import com.evtetra.cms.ViewIds;
import com.evtetra.cms.modules.components.zalrorex.ZalroRexModuleTextComponent;

/**
 * The flex_text_full_module binding made by the cms DataBinderMapperImpl from the layout's tag.
 * The layout binds no variables, so the dirty flag only tracks whether a first bind is pending.
 */
public class ZalroRexFullBinding extends FlexTextFullModuleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.flexTextFullCard, 1);
        sViewsWithIds.put(ViewIds.flexTextFullContent, 2);
    }

    public ZalroRexFullBinding(DataBindingComponent bindingComponent, View root) {
        // The root plus the two registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ZalroRexFullBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CardView) views[1], (ZalroRexModuleTextComponent) views[2]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}
