/*
 * Binds a layout that has a ConstraintLayout root and one Button, and sends taps on that button to
 * the current ClickDelegate view model. The constructor maps the two views, wraps itself in a
 * ClickListener and calls invalidateAll. The first rebind pass then runs executeBindings, which
 * attaches that listener to the button. The dirty bits live in mDirtyFlags and are guarded by
 * synchronized(this): invalidateAll sets the value 2, setViewModel ORs in 1, and executeBindings
 * reads the bits and clears them in one step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ButtonBinding extends ContentBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 2 before any binding
     * pass runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout root;
    private final Button button;
    private final View.OnClickListener clickHandler;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has two slots: index 0 holds the root layout and index 1 the button.
        // No id map or included layouts are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);

        setRootTag(root);
        // The listener calls back into onItemClicked on this object. The 1 is passed through as
        // given, and onItemClicked ignores its position argument.
        this.clickHandler = new ClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isHandled = false;
        // Only variable id 12 is accepted, and the same id is passed to notifyPropertyChanged. Any
        // other id returns false, which tells the caller it was not handled.
        if (12 == variableId) {
            setViewModel((ClickDelegate) variable);
            isHandled = true;
        }
        return isHandled;
    }

    @Override
    public void setViewModel(ClickDelegate viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int position, View view) {
        // Reads the field once into a local so the null check and the call see the same object.
        // Before any view model is set, a tap does nothing.
        final ClickDelegate viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1<<1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the bit set by invalidateAll (value 2) attaches the listener. After setViewModel
        // alone the flags are 1, and 1 & 2 is 0, so nothing is reattached. The listener already in
        // place keeps working, because it reads viewModel at tap time.
        if ((dirtyFlags & ((long) 1<<1)) != 0) {

                this.button.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
