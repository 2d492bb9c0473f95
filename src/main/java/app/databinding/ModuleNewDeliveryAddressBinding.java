package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Base type for the new delivery address module layout (module_new_delivery_address): the address
 * area and the edit button. It declares no variables.
 */
public abstract class ModuleNewDeliveryAddressBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout addressContainer;
    public final Button editButton;

    protected ModuleNewDeliveryAddressBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FrameLayout addressContainer
            , Button editButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressContainer = addressContainer;
        this.editButton = editButton;
    }

}
