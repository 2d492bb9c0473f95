/*
 * Maps the disclosure layout's root and seven identified views into an eight-slot array. Those
 * seven are passed to GuidelineTextBinding in a fixed slot order, and the root reference is kept
 * here. Nothing is bound from data: setVariable accepts every id and executeBindings only clears
 * the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;
import com.evtetra.views.evvarix.EvvaRixLegalModuleLayout;

/**
 * Binding with no variables for the disclosure module. The root must be a
 * EvvaRixLegalModuleLayout or the cast in the constructor fails.
 */
public class DisclosureLegalBinding extends GuidelineTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each value is the slot the view takes in the mapped array. The constructor reads slots
        // 6, 4, 5, 1, 7, 2, 3 in that order for the superclass arguments, so renumbering an entry
        // here means changing the matching cast there.
        viewIdMap.put(ViewIds.disclaimer_close_button, 1);
        viewIdMap.put(ViewIds.cancel_guideline, 2);
        viewIdMap.put(ViewIds.continue_guideline, 3);
        viewIdMap.put(ViewIds.disclaimer_cancel_button, 4);
        viewIdMap.put(ViewIds.disclaimer_continue_button, 5);
        viewIdMap.put(ViewIds.disclaimer_continue_guideline, 6);
        viewIdMap.put(ViewIds.buttons_guideline, 7);
    }
    // views
    @NonNull
    private final EvvaRixLegalModuleLayout rootLayout;
    // given data and property change flags
    private long dirtyFlags = -1L;


    public DisclosureLegalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private DisclosureLegalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to Guideline and the other six to TextView; a view of another class in
        // the inflated layout makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[1], (Guideline) bindings[7], (TextView)bindings[2], (TextView)bindings[3]);
        this.rootLayout = (EvvaRixLegalModuleLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts and ignores every variable id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because this binding has no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 marks the single pass the binding needs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
