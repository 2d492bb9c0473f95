/*
 * Binds the question-form layout to the fourteen view arguments of QuestionFormBinding and keeps
 * two layout roots of its own. mapBindings fills a sixteen-entry array: index 0 is the
 * CoordinatorLayout root, index 1 a ConstraintLayout the id table does not list, and indices 2 to
 * 15 the id-mapped form views. The private constructor passes the fourteen mapped views to the
 * base in the base's parameter order, then keeps the two roots in private fields. There are no
 * variables, so binding work is only the dirty flag.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources9.ResourceIdsPrimary2;

public class QuestionsFormBinding extends QuestionFormBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Numbering starts at 2 because indices 0 and 1 are taken by the two root views, which
        // mapBindings fills without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIdsPrimary2.formTitle, 2);
        sViewsWithIds.put(ResourceIdsPrimary2.constraintHeader, 3);
        sViewsWithIds.put(ResourceIdsPrimary2.closeIcon, 4);
        sViewsWithIds.put(ResourceIdsPrimary2.closeTitle, 5);
        sViewsWithIds.put(ResourceIdsPrimary2.descriptionTextInputLayout, 6);
        sViewsWithIds.put(ResourceIdsPrimary2.descriptionEditText, 7);
        sViewsWithIds.put(ResourceIdsPrimary2.dropDownEditText, 8);
        sViewsWithIds.put(ResourceIdsPrimary2.categoryDropdown, 9);
        sViewsWithIds.put(ResourceIdsPrimary2.termsAndConditionsCheckbox, 10);
        sViewsWithIds.put(ResourceIdsPrimary2.nameInputLayout, 11);
        sViewsWithIds.put(ResourceIdsPrimary2.nameInput, 12);
        sViewsWithIds.put(ResourceIdsPrimary2.parseTypeLabel, 13);
        sViewsWithIds.put(ResourceIdsPrimary2.linearLayout, 14);
        sViewsWithIds.put(ResourceIdsPrimary2.errorTextView, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private long mDirtyFlags = -1L;

    public QuestionsFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the largest index here (errorTextView at 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QuestionsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first argument is bindings[9] (categoryDropdown), the
        // TextInputEditText slot takes bindings[13] (parseTypeLabel), and the ImageView slot takes
        // bindings[8] (dropDownEditText). Each index from 2 to 15 appears once.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.view.View) bindings[2]
            , (com.evtetra.questionsandanswers.view.ExposedDropdownTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Both roots have their tags cleared after mapping, so the tags mapBindings read are not
        // left on the views.
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
