/*
 * Binds a SpannableString and a Boolean onto one TextView: the string becomes its text, and a
 * false or null flag hides the view. Each setter stores its value, sets a dirty bit (0x1 for the
 * text, 0x2 for the flag) and requests a rebind; invalidateAll sets 0x4, which means everything.
 * executeBindings then takes and clears the bits under the lock and applies only the updates those
 * bits call for.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IxnoTorBinding extends AbstractSpannableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.evtetra.v2.pdp.modules.productIxnoTor.ProductIxnoTorModuleLayout moduleLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public IxnoTorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root module layout and slot 1 the text
        // view, and both have their tags cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IxnoTorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.textView.setTag(null);
        this.moduleLayout = (com.evtetra.v2.pdp.modules.productIxnoTor.ProductIxnoTorModuleLayout) bindings[0];
        this.moduleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 21 are the ones the setters pass to notifyPropertyChanged; any other id is
        // refused by returning false.
        if (4 == variableId) {
            setSpannableText((android.text.SpannableString) variable);
        } else if (21 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpannableText(@Nullable android.text.SpannableString spannableText) {
        this.spannableText = spannableText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString spannableText = this.spannableText;
        Boolean flag = this.flag;
        int textViewVisibility = 0;

        // Bit 0x2 (flag changed) or 0x4 (invalidateAll) means the visibility must be recomputed.
        // For example, after only setSpannableText the flags are 0x1, so this block and the
        // visibility update are skipped and only the text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so a null flag hides the view.
            boolean flagBoolean = safeUnbox(flag);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= flagBoolean ? 0x10L : 0x8L;
            }
            // A true flag leaves the initial 0, which is View.VISIBLE.
            if (!flagBoolean) {
                textViewVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, spannableText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.textView.setVisibility(textViewVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
