/*
 * Binds a row of a back button, a close button, a title text and a container, routing each
 * button's click through a ClickListener tagged 1 (back) or 2 (close) into onItemClicked. The
 * delegate set under BR.backListener is stored by setPrimaryListener in the secondaryListener
 * field, which id 1 invokes. The one set under BR.closeListener goes through setSecondaryListener
 * into primaryListener, which id 2 invokes. Setters only mark bits 0x1 or 0x2, and executeBindings
 * attaches the two listeners only when the 0x4 bit from invalidateAll is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources4.BR;
import app.resources4.ViewIds;
import app.ui.listeners.ClickListener;
import viewmodels.ClickDelegate;

public class ImageButtonsBinding extends ImageButtonRowBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener closeClickListener;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, in slot 3; slots 0 to 2 are the container and the two
        // buttons, whose tags the constructor clears.
        sViewsWithIds.put(ViewIds.title_text, 3);
    }

    public ImageButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the highest index the private constructor reads.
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
        // Bits 0x1 and 0x2 from the setters trigger nothing here; clicks read the listener fields
        // when they happen, so only a full rebind needs to attach listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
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
        // Unknown ids return false; a value that is not a ClickDelegate fails the cast.
        if (BR.closeListener == variableId) {
            setSecondaryListener((ClickDelegate) variable);
        } else if (BR.backListener == variableId) {
            setPrimaryListener((ClickDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryListener(@Nullable ClickDelegate PrimaryListener) {
        // The back delegate lands in the field read for click id 1, the back button.
        this.secondaryListener = PrimaryListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }

    @Override
    public void setSecondaryListener(@Nullable ClickDelegate SecondaryListener) {
        // The close delegate lands in the field read for click id 2, the close button.
        this.primaryListener = SecondaryListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closeListener);
        super.requestRebind();
    }

    private ImageButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
        );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        backClickListener = new ClickListener(this, 1);
        closeClickListener = new ClickListener(this, 2);
        // Runs after both click listeners are created, so the full rebind has non-null listeners
        // to attach.
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // An unknown id falls through without effect, and a null delegate turns the click into a
        // no-op.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ClickDelegate secondaryListener = this.secondaryListener;
                if (secondaryListener != null) {
                    secondaryListener.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ClickDelegate primaryListener = this.primaryListener;
                if (primaryListener != null) {
                    primaryListener.onClick();
                }
                break;
            }
        }
    }
}
