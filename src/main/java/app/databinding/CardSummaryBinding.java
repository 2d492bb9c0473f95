/*
 * Binds a CardView root holding two images, a button, a title, and a details layout with its text,
 * without variables or expressions. mapBindings fills seven slots, index 0 for the CardView and 1
 * to 6 from the id table. The private constructor reorders those slots into the argument order
 * ButtonRowBinding expects. After construction the binding only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class CardSummaryBinding extends ButtonRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are positions in the mapped array; the constructor decides which base
     * field each one lands in, e.g. cardEndImage at 2 is the first view argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardStartImage, 1);
        sViewsWithIds.put(ViewIds.cardEndImage, 2);
        sViewsWithIds.put(ViewIds.cardActionButton, 3);
        sViewsWithIds.put(ViewIds.cardTitleText, 4);
        sViewsWithIds.put(ViewIds.cardDetailsLayout, 5);
        sViewsWithIds.put(ViewIds.cardDetailsText, 6);
    }

    /**
     * All bits set at start; the constructor's invalidateAll replaces this with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    // views
    private final CardView mCardView;

    public CardSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing it and always returns true.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private CardSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order is end image (2), details text (6), details layout (5), start image (1),
        // button (3), title (4); changing the id table means changing these indexes with it.
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[1]
        , (Button) bindings[3]
        , (TextView) bindings[4]
        );
        this.mCardView = (CardView) bindings[0];
        // Clears the CardView's mapping tag before the binding is registered on the root.
        this.mCardView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

}
