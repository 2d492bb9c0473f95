package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;
import app.ui.listeners.CheckedChangeListener;

import com.evtetra.support.TextLinkView;
import com.evtetra.v2.pdp.modules.syvivex.SyviVexModuleLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import viewmodels.BooleanAction;

public class SyviVexModuleBinding extends SwitchBinding implements CheckedChangeListener.CheckedCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(ResourceIdsPrimary2.qpayContainer, 2);
        VIEW_ID_MAP.put(ResourceIdsPrimary2.qpayText, 3);
        VIEW_ID_MAP.put(ResourceIdsPrimary2.qpayLink, 4);
    }

    private final SyviVexModuleLayout qpayModule;
    private final CompoundButton.OnCheckedChangeListener checkedListener;

    // Dirty flags to track changes to individual bindings with values
    private long mDirtyFlags = -1;

    /**
     * Constructor called when data binding initialized.
     * @param component the binding component that manages access to {@code View}s
     * @param views the view tree root nodes
     */
    public SyviVexModuleBinding(DataBindingComponent component, View views) {
        this(component, views, ViewDataBinding.mapBindings(
                component, // binding component
                views, // view
                5, // number of views with ids in view tree
                INCLUDES, // layouts included in the view tree
                VIEW_ID_MAP // map that relates view tree indices to view ids
        ));
    }

    /**
     * @param variableId the id of the variable to set
     * @param variable the new variable value
     */
    @Override
    public boolean setVariable(final int variableId, Object variable)  {
        // Variable id 39 is the toggle state; any other id is declined with false so the caller
        // can try elsewhere.
        if (39 == variableId) {
            setToggleState((BooleanAction<Boolean>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setToggleState(BooleanAction<Boolean> toggleState) {
        this.toggleState = toggleState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final void onChecked(int switchId, CompoundButton checkBox, boolean newValue) {
        // Read once into a local so a concurrent setToggleState cannot swap it to null between the
        // check and the call; with no state set, the change is dropped.
        BooleanAction<Boolean> state = toggleState;
        if (state != null) {
            state.onChanged(newValue);
        }
    }

    /**
     * Executes all data binding bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy = 0;

        // Copy and clear under the lock so flags set during the binding pass are kept for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the checked listener is only attached on a full rebind
        if ((dirtyFlagsCopy & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(
                    toggleSwitch, // SwitchCompat view
                    checkedListener,
                    null
            );
        }
    }

    /**
     * Checks if any bindings have dirty variables.
     * @return true if there are pending bindings, else false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks all variables as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending 0x1 bit with 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // private constructor
    private SyviVexModuleBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Indices follow VIEW_ID_MAP: 2 container, 3 text, 4 link; index 1 is the switch and index
        // 0 the module root, neither of which has a map entry.
        super(component, view, 0
                , (ConstraintLayout) bindings[2]
                , (SwitchCompat) bindings[1]
                , (TextLinkView) bindings[4]
                , (TextView) bindings[3]
                );
        this.qpayModule = (SyviVexModuleLayout) bindings[0];
        this.qpayModule.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(view);
        // The id 1 is passed back as switchId to onChecked; it is created before invalidateAll so
        // executeBindings has a listener to attach.
        checkedListener = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
