/*
 * Binds a text row whose root layout and header text are clickable, each through a ClickListener
 * that calls onItemClicked with id 1 (root) or 2 (header). The delegate set under BR.rowListener
 * passes through setSecondListener into the firstListener field that id 1 invokes. The one set
 * under BR.actionListener passes through setFirstListener into secondListener, which id 2 invokes.
 * Setters mark bits 0x1 or 0x2, which executeBindings does not act on, and the listeners are
 * attached only on invalidateAll's bit 0x4.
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
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class TwoTextButtonsBinding extends TextRowBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener rowClickListener;
    @Nullable
    private final View.OnClickListener headerClickListener;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and description are found by id in slots 2 and 3; slot 0 is the root and slot 1
        // the header, whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.row_title, 2);
        sViewsWithIds.put(ViewIds.row_description, 3);
    }

    public TwoTextButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setter's bit alone, e.g. 0x2 after setFirstListener, skips this block; the new
        // delegate is still used because onItemClicked reads the fields on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerView.setOnClickListener(headerClickListener);
            this.rootLayout.setOnClickListener(rowClickListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.actionListener == variableId) {
            setFirstListener((ClickDelegate) variable);
        } else if (BR.rowListener == variableId) {
            setSecondListener((ClickDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstListener(@Nullable ClickDelegate FirstListener) {
        // Lands in the field read for header clicks, id 2.
        this.secondListener = FirstListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionListener);
        super.requestRebind();
    }

    @Override
    public void setSecondListener(@Nullable ClickDelegate SecondListener) {
        // Lands in the field read for row clicks, id 1.
        this.firstListener = SecondListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowListener);
        super.requestRebind();
    }

    private TwoTextButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.headerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        rowClickListener = new ClickListener(this, 1);
        headerClickListener = new ClickListener(this, 2);
        // Runs after both listeners exist so the full rebind can attach them.
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Unknown ids and null delegates make the click a no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ClickDelegate firstListener = this.firstListener;
                if (firstListener != null) {
                    firstListener.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ClickDelegate secondListener = this.secondListener;
                if (secondListener != null) {
                    secondListener.onClick();
                }
                break;
            }
        }
    }
}
