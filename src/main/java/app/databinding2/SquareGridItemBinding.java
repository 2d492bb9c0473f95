/*
 * Binds a square grid cell in the same way as the card variant: it maps the root and three
 * children, fills the base view fields, and attaches a click dispatcher to the root on a full
 * invalidation. setProductItem and setViewModel store into the base fields and mark dirty bits.
 * The click handler reads both fields when the click happens and forwards the item to the callback
 * if one is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout5.ResultCallback;
import app.listeners.ClickDispatcher;
import app.share.model.ShareItem;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.common.widgets.SquareGridLayout;

public class SquareGridItemBinding extends SquareGridBindingBase implements ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.image_title, 1);
        viewIdMap.put(ViewIds.image_view, 2);
        // Slot 3 is cast to TextView and passed to the base as titleText, and slot 1 becomes
        // gridLayout.
        viewIdMap.put(ViewIds.image_subtitle, 3);
    }
    // views
    @SuppressWarnings("UnusedDeclaration")
    private final ConstraintLayout rootLayout;
    /**
     * One listener instance for the binding's whole life, set on the root layout in
     * executeBindings.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 for productItem, 0x2 for viewModel, 0x4 for full invalidation; executeBindings
     * tests only 0x4.
     */
    private long dirtyFlags = -1L;

    public SquareGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includes, viewIdMap));
    }
    private SquareGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                Object[] bindings) {
            super(bindingComponent, view, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (SquareGridLayout) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The handler is this binding and the argument is 1, which handleClick does not read.
        this.clickListener = new ClickDispatcher(this, 1);
        // Must follow the listener's creation, because the pass it schedules sets clickListener on
        // the root.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Routes a known id to its setter; the cast throws a ClassCastException if the value has a
        // different type.
        if (BindingIds.productItem == variableId) {
            setProductItem((ShareItem) variable);
            return true;
        }
        if (BindingIds.viewModel == variableId) {
            setViewModel((ResultCallback<ShareItem>) variable);
            return true;
        }
        // Returning false lets the caller know this layout has no variable with that id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setViewModel(ResultCallback<ShareItem> viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps earlier pending bits; example 0x4 | 0x2 = 0x6 before the first pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        // The new callback takes effect on the next click even if no pass has run, since
        // handleClick reads the field directly.
        super.requestRebind();
    }

    public void setProductItem(ShareItem productItem) {
        this.productItem = productItem;
        synchronized(this) {
            // Marks the item as changed; the binding pass itself does not push the item into any
            // view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.productItem);
        super.requestRebind();
    }
    @Override
    public final void handleClick(int callbackArg, View clickedView) {
        // Local copies make the null check and the call use the same callback even if setViewModel
        // runs at the same time.
        final ShareItem item = productItem;
        final  ResultCallback<ShareItem> viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            // The item may be null; only the callback is checked.
            viewModel.onResult(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset atomically, so bits set by a concurrent setter carry
            // over to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener; for example, flags of 0x3 from the two
        // setters attach nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 so that the next pass attaches the click listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
