/*
 * Binds a FlexItem and a ResultCallback to a square grid item. Each setter stores its value,
 * raises a dirty bit and asks for a rebind. executeBindings takes a snapshot of the bits and
 * clears them. On a full rebind it sets the button's click listener, and when the item or a full
 * rebind is dirty it sets the content description to the item's cart item title. Clicks reach
 * handleClick, which passes the current item to the current handler.
 */
package app.databinding2;

import android.view.View;

public class SquareGridItemBindingImpl extends SquareGridItemBinding3 implements app.listeners.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both slots are found without an id lookup: the grid root at 0 and the button at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: handler, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its handler, and attached to the button
     * on a full rebind.
     */
    private final android.view.View.OnClickListener clickListener;

    public SquareGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SquareGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.evtetra.common.widgets.SquareGridLayout) bindings[0]
            );
        this.button.setTag(null);
        // Clears the tags on both mapped views, since each was found through one.
        this.grid.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings sees the 0x4 bit and
        // attaches this listener.
        clickListener = new app.listeners.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the full-rebind bit rather than -1, so only the three known bits are ever
                // tested.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state unchanged and returns false.
        if (com.evtetra.cms.BindingIds.item == variableId) {
            setItem((cms.model.flex.FlexItem) variable);
        }
        else if (com.evtetra.cms.BindingIds.handler == variableId) {
            setHandler((app.checkout5.ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(cms.model.flex.FlexItem Item) {
        // The field is written before the flag, so the rebind that requestRebind triggers sees the
        // new item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers, then schedules executeBindings. Several setter calls before
        // the next pass are handled in one rebind.
        notifyPropertyChanged(com.evtetra.cms.BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(app.checkout5.ResultCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // The handler bit triggers no view update; handleClick reads the field at click time
            // instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evtetra.cms.BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both fields are read when the click happens, so a new handler or item takes effect
        // without a rebind. With a null handler the click is ignored; a null item is passed on as
        // it is.
        cms.model.flex.FlexItem item = this.item;
        app.checkout5.ResultCallback handler = this.handler;
        if (handler != null) {
            handler.onResult(item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during binding
        // marks a new pass instead of being wiped out.
        long dirtyFlags = 0;
        String itemCartItemTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cms.model.flex.FlexItem item = this.item;

        // 0x5 means the item bit or the full-rebind bit. Example: after construction and setItem
        // the flags are 0x5, so the title is read and the listener is set. A later setItem alone
        // gives 0x1 and updates only the description. setHandler alone gives 0x2, and neither
        // block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item or a null cart item leaves the title null, so the content
                // description is set to null.
                if (item != null) {
                    app.model.cart.CartItem2 itemCartItem = item.cartItem;

                    if (itemCartItem != null) {
                        itemCartItemTitle = itemCartItem.title;
                    }
                }
        }
        // The listener is set only on full rebinds because it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // content descriptions need API level 4
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(itemCartItemTitle);
            }
        }
    }
}
