/*
 * Builds the product form's binding from an 18-slot view array: slot 0 is the ConstraintLayout
 * root and slots 1 to 17 are the views listed in viewIdMap. The private constructor casts each
 * slot to the type ProductFormBaseBinding expects and passes them in its parameter order. It then
 * clears the root's tag, registers this binding on the root and calls invalidateAll. The binding
 * takes no variables, so executeBindings does no view work and only clears the pending-rebind
 * flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources9.ResourceIdsPrimary2;

public class ProductFormBinding extends ProductFormBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    public ProductFormBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 18 is one more than the highest viewIdMap index, 17, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, ProductFormBinding.bindingComponent, viewIdMap));
    }

    private ProductFormBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A view id mapped to the wrong widget type throws ClassCastException here. For example,
        // formNameInput maps to 14, so bindings[14] must be an EditText; it is the seventh view
        // argument, nameInput.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Button) bindings[2], (TextView) bindings[9], (TextView) bindings[17], (CheckBox) bindings[15], (EditText) bindings[16], (EditText) bindings[14], (LinearLayout) bindings[12], (TextView) bindings[13], (EditText) bindings[4], (TextView) bindings[6], (EditText) bindings[3], (TextView) bindings[11], (RelativeLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[10], (Button) bindings[1], (TextView) bindings[8]);
        dirtyFlags = -1L;
        // The root is reached through the inherited rootLayout that super filled from slot 0,
        // since this class keeps no root field of its own.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId,
                               Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Static initialisers run at class load, before any constructor calls mapBindings, so
        // every id is registered by the time the tree is walked.
        viewIdMap.put(ResourceIdsPrimary2.formSecondaryButton, 1);
        viewIdMap.put(ResourceIdsPrimary2.formActionButton, 2);
        viewIdMap.put(ResourceIdsPrimary2.formQuantityInput, 3);
        viewIdMap.put(ResourceIdsPrimary2.formPhoneInput, 4);
        viewIdMap.put(ResourceIdsPrimary2.formFooterLayout, 5);
        viewIdMap.put(ResourceIdsPrimary2.formPhoneLabel, 6);
        viewIdMap.put(ResourceIdsPrimary2.formFooterNote, 7);
        viewIdMap.put(ResourceIdsPrimary2.formFooterTitle, 8);
        viewIdMap.put(ResourceIdsPrimary2.formSubtitleText, 9);
        viewIdMap.put(ResourceIdsPrimary2.formOptionsLabel, 10);
        viewIdMap.put(ResourceIdsPrimary2.formTitleText, 11);
        viewIdMap.put(ResourceIdsPrimary2.formOptionsLayout, 12);
        viewIdMap.put(ResourceIdsPrimary2.formQuantityLabel, 13);
        viewIdMap.put(ResourceIdsPrimary2.formNameInput, 14);
        viewIdMap.put(ResourceIdsPrimary2.formCheckBox, 15);
        viewIdMap.put(ResourceIdsPrimary2.formEmailInput, 16);
        viewIdMap.put(ResourceIdsPrimary2.formFooterSubtitle, 17);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
