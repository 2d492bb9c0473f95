/*
 * Concrete binding for the quantity module layout that maps five views and applies two variables
 * to the error text on rebind. A setter stores its value, sets a dirty bit (0x1 for the Integer,
 * 0x2 for the text), notifies the property id and requests a rebind. executeBindings then takes
 * and clears the bits under the lock. The text drives the error text's content and visibility, and
 * the Integer becomes its text color.
 */
package app.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

import com.evtetra.v2.pdp.modules.productQuantity.ProductQuantityModuleLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductQuantityModuleBinding extends ProductQuantityBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 0 and 1 are not in this map; they are the module root and the error text, whose tags
     * the constructor clears after mapping.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(ResourceIdsPrimary2.quantityContainer, 2);
        VIEW_ID_MAP.put(ResourceIdsPrimary2.quantitySpinner, 3);
        VIEW_ID_MAP.put(ResourceIdsPrimary2.quantityLabel, 4);
    }
    // views
    private final ProductQuantityModuleLayout quantityModule;
    // Dirty flags
    private long mDirtyFlags = -1;
    public ProductQuantityModuleBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the bindings array, covering slots 0 through 4 read by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                INCLUDES, VIEW_ID_MAP));
    }
    private ProductQuantityModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the container, 3 the spinner, 4 the label and 1 the error text. A local field
        // count of 0 means no observable fields are watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (Spinner) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                );
        this.quantityModule = (ProductQuantityModuleLayout) bindings[0];
        this.quantityModule.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind applies every binding after all fields are assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, Object value) {
        boolean variableSet = true;
        // Id 51 is the Integer value and 50 the text, and any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (51 == variableId) {
            setQuantityValue((Integer) value);
        }
        else if (50 == variableId) {
            setQuantityText((String) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuantityText(String Value) {
        this.quantity = Value;
        synchronized(this) {
            // ORing keeps a bit already pending from the other setter until the next
            // executeBindings clears both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public void setQuantityValue(Integer Value) {
        this.quantityValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter racing with this pass sets fresh
            // bits that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int errorTextTextColorInt = 0;
        int errorTextViewVISIBLEViewGONE = 0;
        String quantityErrorTextVlt = null;
        java.lang.Integer quantityValue1 = quantityValue;
        boolean androidTextTextUtilsIsEmptyQuantity = false;
        java.lang.String quantity1 = quantity;

        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 means the value changed or a full rebind is pending. safeUnbox turns a null
            // Integer into 0, which as an ARGB color is fully transparent.
            errorTextTextColorInt = ViewDataBinding.safeUnbox(quantityValue1);
        }
        if (((dirtyFlags & 0x6L) != 0)) {
            // isEmpty treats null and an empty string alike. For example, setQuantityText(null)
            // sets bit 0x2, and 0x2 & 0x6 is non-zero, so the view becomes GONE with null text.
            androidTextTextUtilsIsEmptyQuantity = TextUtils.isEmpty(quantity1);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidTextTextUtilsIsEmptyQuantity) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            errorTextViewVISIBLEViewGONE = androidTextTextUtilsIsEmptyQuantity ? View.GONE : View.VISIBLE;

                quantityErrorTextVlt = quantity1;
        }
        // This branch runs only on bit 0x2 or 0x4, so a change only to the Integer (0x1) leaves
        // visibility and text as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.errorText.setVisibility(errorTextViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.errorText, quantityErrorTextVlt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.errorText.setTextColor(errorTextTextColorInt);
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 lies in both masks, 0x5 and 0x6, and so
                // reapplies every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
