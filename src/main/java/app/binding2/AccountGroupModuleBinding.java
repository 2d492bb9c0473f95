/*
 * Binds a layout whose root view is an AccountGroupModuleLayout and exposes its one child with the
 * accountGroupText id as a TextView. There are no variables or observed fields, so the dirty flag
 * is the only state. The constructor raises it through invalidateAll, the rebind that
 * requestRebind schedules runs executeBindings and clears it, and hasPendingBindings reports true
 * until then. Each read and write of the flag happens inside synchronized(this).
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtetra.homepage.modules.account.group.AccountGroupModuleLayout;

import res.ModuleIds;

public class AccountGroupModuleBinding extends AccountGroupModuleBindingBase  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Assigns the view with this id to slot 1 of the array that mapBindings fills; slot 0
        // holds the root layout.
        sViewsWithIds.put(ModuleIds.accountGroupText, 1);
    }
    @NonNull
    private final AccountGroupModuleLayout accountGroupLayout;

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    public AccountGroupModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots, the root and the text view, with no included layouts;
        // the array it returns goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AccountGroupModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.accountGroupLayout = (AccountGroupModuleLayout) bindings[0];
        this.accountGroupLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for any variable id.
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
