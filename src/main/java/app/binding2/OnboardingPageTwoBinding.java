/*
 * Binds the second onboarding page: a ConstraintLayout root holding a heading text, a body text
 * and a button, each found by id and handed to OnboardingPageTwoBindingBase. With no variables or
 * observed fields, the only state is the dirty flag. The constructor raises that flag through
 * invalidateAll, executeBindings resets it to zero, and hasPendingBindings reports whether it is
 * still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.ModuleIds;

public class OnboardingPageTwoBinding extends OnboardingPageTwoBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the heading, slot 2 the button and slot 3 the body; slot 0 is the root, which
        // needs no entry here.
        sViewsWithIds.put(ModuleIds.headingText, 1);
        sViewsWithIds.put(ModuleIds.pageButton, 2);
        sViewsWithIds.put(ModuleIds.bodyText, 3);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    public OnboardingPageTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots from mapBindings with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingPageTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatButton) bindings[2]
            );
        // Slot 0 is the root itself, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        // Sets a non-zero flag and schedules executeBindings, which is the step that clears it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
