/*
 * Binds a ShopByCategoryProductItem and a ResultCallback to a square image card. The setters store
 * values, set dirty bits and ask for a rebind. executeBindings acts only on the full-rebind bit,
 * and then it attaches the click listener to the root card; the thumbnail and the label are not
 * changed here. A click goes through handleClick, which gives the current item to the current
 * handler.
 */
package app.databinding2;

import android.view.View;

public class SquareImageItemBindingImpl extends SquareImageItemBinding implements app.listeners.ClickDispatcher.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The thumbnail and the label are mapped by id to slots 1 and 2; the root card is slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.evtetra.cms.ViewIds.squareImage, 1);
        sViewsWithIds.put(com.evtetra.cms.ViewIds.squareImageLabel, 2);
    }
    // 0x1: item, 0x2: handler, 0x4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Kept here because the parent exposes only the thumbnail and the label; this card is the view
     * that receives clicks.
     */
    private final androidx.cardview.widget.CardView card;
    private final android.view.View.OnClickListener clickListener;

    public SquareImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root card, the thumbnail and the label.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SquareImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evtetra.common.widgets.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first binding pass can attach it.
        clickListener = new app.listeners.ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only the 0x4 bit, so setting it makes sure the next pass
                // sets the listener.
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
        // Ids other than item and handler return false without changing state. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (com.evtetra.cms.BindingIds.item == variableId) {
            setItem((categorymodel.ShopByCategoryProductItem) variable);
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
    public void setItem(categorymodel.ShopByCategoryProductItem Item) {
        // Sets bit 0x1, which executeBindings does not test, so a new item changes no views. The
        // item matters only to handleClick, which reads the field directly.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evtetra.cms.BindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(app.checkout5.ResultCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evtetra.cms.BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Reads both fields at click time. A null handler means the click is ignored; a null item
        // is passed on as it is.
        categorymodel.ShopByCategoryProductItem item = this.item;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running at the same time
            // schedules its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4 and the listener is attached. After only
        // setItem or only setHandler they are 0x1 or 0x2, and nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
    }
}
