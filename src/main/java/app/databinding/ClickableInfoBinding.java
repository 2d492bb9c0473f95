/*
 * Binds a clickable info row: the root ConstraintLayout gets one click listener, and each click
 * goes to whatever ClickDelegate is stored as the click handler at that moment. Setting the
 * handler marks a dirty bit and requests a rebind, while executeBindings attaches the listener
 * only after invalidateAll. Because onClick reads the handler field at click time, replacing the
 * handler never needs a new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.BR;
import app.resources4.ViewIds;

import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ClickableInfoBinding extends ImageTextActionBinding implements  ClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsSparseArray;
    static {
        // The icon and text take slots 1 and 2; slot 0 is the root, which gives the 3 slots passed
        // to mapBindings.
        viewIdsSparseArray = new SparseIntArray();
        viewIdsSparseArray.put(ViewIds.info_icon, 1);
        viewIdsSparseArray.put(ViewIds.info_text, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This single listener, with source id 1, routes back into onClick. It is built once in the
     * constructor and attached during the first full rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ClickableInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsSparseArray));
    }
    private ClickableInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is the only bit executeBindings tests, so the
                // listener is attached after this call, not after a handler change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickHandler id is accepted, and any other id returns false. A value that is
        // not a ClickDelegate makes the cast throw ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(@Nullable ClickDelegate ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A bit set while bindings run
        // therefore survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ClickDelegate clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler turns the click into a no-op. sourceId is not checked because this
        // binding creates only one listener.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
