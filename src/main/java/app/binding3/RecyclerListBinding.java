/*
 * Holds final references to a ConstraintLayout and the RecyclerView inside it, set once by the
 * constructor. No variables or bindings are declared here, so filling the list is left to whatever
 * code holds the binding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected RecyclerListBinding(
            Object bindingComponent,
            View root,
            int localFieldId,
            ConstraintLayout rootLayout,
            RecyclerView itemList) {
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }
}
