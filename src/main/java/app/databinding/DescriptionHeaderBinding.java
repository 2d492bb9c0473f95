package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtetra.views.common.customviews.CommonDescriptionWithHeaderModuleLayout;

/**
 * Base binding for the description-with-header module: the description container, the description
 * text, the header title and the module layout at the root. It has no variables.
 */
public abstract class DescriptionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout descriptionLayout;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView title;
    @NonNull
    public final CommonDescriptionWithHeaderModuleLayout moduleLayout;

    protected DescriptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout descriptionLayout, TextView description, TextView title,
            CommonDescriptionWithHeaderModuleLayout moduleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLayout = descriptionLayout;
        this.description = description;
        this.title = title;
        this.moduleLayout = moduleLayout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables.
        return false;
    }
}
