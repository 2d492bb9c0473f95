/*
 * Binds a payment summary row whose whole surface and subtitle are clickable, both reporting the
 * current PaymentMethodModel to a BooleanAction. A click on the row (listener id 1) goes to the
 * delegate set under BR.rowListener. A click on the subtitle (id 2) goes to the one under
 * BR.actionListener. Each click passes the item as it stands at that moment, null included.
 * Setting the item marks bit 0x1, which makes executeBindings hide the subtitle unless the item
 * reports navigation enabled, while the click listeners are attached only on invalidateAll's bit
 * 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources4.BR;
import app.resources4.ViewIds;
import checkout.modules2.PaymentMethodModel;
import app.ui.listeners.ClickListener;
import viewmodels.BooleanAction;

public class SummaryActionBinding extends SummaryItemBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, price and badge are found by id in slots 2 to 4; slot 0 is the root and slot 1
        // the subtitle, whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.summary_title, 2);
        sViewsWithIds.put(ViewIds.summary_price, 3);
        sViewsWithIds.put(ViewIds.summary_badge, 4);
    }

    @Nullable
    private final View.OnClickListener rowClickListener;
    @Nullable
    private final View.OnClickListener subtitleClickListener;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public SummaryActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        PaymentMethodModel item;
        int subtitleVisibility = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a setItem racing with this pass sets bit 0x1 again, so the item
        // is reapplied next time.
        item = this.mItem;

        // Bit 0x1 from setItem or 0x8 from invalidateAll; a null item counts as navigation
        // disabled, so a first full rebind with no item hides the subtitle.
        if ((dirtyFlags & 0x9L) != 0) {

            boolean navigationEnabled;
            if (item != null) {
                navigationEnabled = item.getNavigationEnabled();
            } else {
                navigationEnabled = false;
            }

            if ((dirtyFlags & 0x9L) != 0) {
                if (navigationEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the subtitle is shown only while navigation is enabled
            if (!navigationEnabled) {
                // 8 is View.GONE; otherwise the default 0, View.VISIBLE, shows the subtitle again.
                subtitleVisibility = 8;
            }
        }
        // Only a full rebind attaches the listeners; bits 0x2 and 0x4 from the listener setters
        // drive no block, since clicks read the delegates when they happen.
        if ((dirtyFlags & 0x8L) != 0) {
            this.subtitleView.setOnClickListener(subtitleClickListener);
            this.rootLayout.setOnClickListener(rowClickListener);
        }
        // e.g. after setListener alone the flags are 0x4, neither mask matches and the visibility
        // is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.rowListener == variableId) {
            setSecondaryListener((BooleanAction) variable);
        } else if (BR.actionListener == variableId) {
            setListener((BooleanAction) variable);
        } else if (BR.item == variableId) {
            setItem((PaymentMethodModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryListener(@Nullable BooleanAction SecondaryListener) {
        // Row clicks read this delegate at event time, so its bit needs no view update.
        this.mSecondaryListener = SecondaryListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowListener);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BooleanAction Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable PaymentMethodModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private SummaryActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the row and subtitle branches of onItemClicked.
        rowClickListener = new ClickListener(this, 1);
        subtitleClickListener = new ClickListener(this, 2);
        // Placed after the listeners are created so the full rebind has them to attach.
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Unknown ids do nothing; a missing delegate drops the click, while a missing item is
        // still passed on as null.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PaymentMethodModel item = this.mItem;
                BooleanAction mSecondaryListener = this.mSecondaryListener;

                if (mSecondaryListener != null) {
                    mSecondaryListener.onChanged(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PaymentMethodModel item = this.mItem;
                BooleanAction mListener = this.mListener;

                if (mListener != null) {
                    mListener.onChanged(item);
                }
                break;
            }
        }
    }
}
