/*
 * Binds a shipping option layout. It maps five views, attaches one click listener to the option
 * container on the first pass and sends clicks to the bound ShippingOptionRow. setOption stores
 * the row, sets bit 0x1 and requests a rebind. executeBindings acts only on bit 0x2, which only
 * invalidateAll sets, so a new option never reattaches the listener; the row is read at click time
 * instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.shippingoption.customviews.ShippingOptionRow;

import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;

public class ShippingOptionBindingImpl extends ShippingOptionBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexes;


    static {
        includedLayouts = null;
        viewIndexes = new SparseIntArray();
        // The option container has no entry here; it is slot 1 and is found through its binding
        // tag, while slots 2 to 5 are found by id.
        viewIndexes.put(ViewIds.optionRoot, 2);
        viewIndexes.put(ViewIds.optionTitle, 3);
        viewIndexes.put(ViewIds.optionDescription, 4);
        viewIndexes.put(ViewIds.closeButton, 5);
    }

    private final LinearLayout rootLayout;
    private final android.view.View.OnClickListener closeClickListener;

    private long dirtyFlags = -1L;

    public ShippingOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the container at 1 and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent
            , root, 6, includedLayouts, viewIndexes));
    }
    private ShippingOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Reads slots in the superclass order of option root, close button, container, title and
        // description: 2, 5, 1, 3, 4.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageButton) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The container was found by its tag during mapping, so that tag is cleared along with the
        // root's.
        this.optionContainer.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the listener, but onItemClicked does not read it.
        this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the option variable is known; any other id returns false, and a value that is not a
        // ShippingOptionRow throws ClassCastException.
        if (BR.option == variableId) {
            setOption((ShippingOptionRow) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOption(@Nullable ShippingOptionRow option) {
        this.selectedOption = option;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so the bit cannot be lost during a
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock, so a change made during this pass stays pending for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after setOption alone the flags are 0x1 and 0x1 & 0x2 is 0, so this pass
        // only clears them; only an invalidateAll pass reattaches the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionContainer.setOnClickListener(this.closeClickListener);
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
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing in executeBindings
            // depends on it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Forwards the click to onRowClick of the row held when the click happens; with no row the
     * click is dropped.
     */
    @Override
    public final void onItemClicked(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // selectedOption
        ShippingOptionRow selectedOption = this.selectedOption;
        // selectedOption != null
        boolean selectedOptionJavaLangObjectNull = false;



        selectedOptionJavaLangObjectNull = (selectedOption) != (null);
        if (selectedOptionJavaLangObjectNull) {




            selectedOption.onRowClick();
        }
    }
}
