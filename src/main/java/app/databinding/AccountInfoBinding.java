/*
 * Binds a layout whose root is a CustomerAccountCreationInformationModuleLayout holding a
 * LinearLayout and two TextViews, with no variables or expressions. The public constructor lets
 * mapBindings fill a four-slot array, with slot 0 the root and slots 1 to 3 from sViewsWithIds.
 * The private constructor hands slots 1 to 3 to TwoTextBaseBinding and keeps slot 0. A binding
 * pass only clears mDirtyFlags, so the flag does nothing but drive hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.orderconfirmation.customviews.CustomerAccountCreationInformationModuleLayout;

import app.resources4.ViewIds;

public class AccountInfoBinding extends TwoTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array; these slot numbers must match the indexes
     * the private constructor reads, e.g. accountInfoFirstText at 3 becomes firstText.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.accountInfoContainer, 1);
        sViewsWithIds.put(ViewIds.accountInfoSecondText, 2);
        sViewsWithIds.put(ViewIds.accountInfoFirstText, 3);
    }

    /**
     * Starts with every bit set so the binding counts as pending; the constructor's invalidateAll
     * then narrows it to 0x1 until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    // views
    private final CustomerAccountCreationInformationModuleLayout accountInfoLayout;

    public AccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
     * Stores nothing and returns true whatever variableId is passed.
     */
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private AccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false; the argument order is container, firstText, secondText, so slot
        // 3 fills firstText and slot 2 fills secondText.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
        this.accountInfoLayout = (CustomerAccountCreationInformationModuleLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.accountInfoLayout.setTag(null);
        
        // Registers this binding on the root view; invalidateAll then schedules the first, empty
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

}
