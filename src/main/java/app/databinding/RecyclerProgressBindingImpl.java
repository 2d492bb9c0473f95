/*
 * Concrete binding for a list screen with a progress indicator. It maps two texts, a content
 * layout, two buttons, a frame holding a progress bar, a space and a RecyclerView into the
 * ProgressListBinding fields, and keeps the linear root privately. Nothing is bound, so a rebind
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.ViewIds;

import com.evtetra.common.views.ProgressBar;

public class RecyclerProgressBindingImpl extends ProgressListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids fill slots 1 to 9 and the root takes slot 0, so mapBindings is asked for ten
        // slots.
        sViewsWithIds.put(ViewIds.progressFirstText, 1);
        sViewsWithIds.put(ViewIds.progressSecondText, 2);
        sViewsWithIds.put(ViewIds.progressContentLayout, 3);
        sViewsWithIds.put(ViewIds.progressSecondButton, 4);
        sViewsWithIds.put(ViewIds.progressFirstButton, 5);
        sViewsWithIds.put(ViewIds.progressFrame, 6);
        sViewsWithIds.put(ViewIds.progressBar, 7);
        sViewsWithIds.put(ViewIds.progressSpace, 8);
        sViewsWithIds.put(ViewIds.progressList, 9);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public RecyclerProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes space, progress bar, frame, list, first button, second button, content
        // layout, first text and second text in that order. The slots passed are therefore 8, 7,
        // 6, 9, 5, 4, 3, 1 and 2.
        super(bindingComponent, root, 0
            , (Space) bindings[8]
            , (ProgressBar) bindings[7]
            , (FrameLayout) bindings[6]
            , (RecyclerView) bindings[9]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Kept as a LinearLayout. Its tag is cleared before setRootTag stores this binding on the
        // view.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single flag, 0x1, is set and a pass is requested.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and returns true for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
