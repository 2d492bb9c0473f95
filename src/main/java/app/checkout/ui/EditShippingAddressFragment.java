package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.EditShippingAddressComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's edit shipping address (CheckoutScreenFactory's screen 22): a CMS screen whose form
 * EditShippingAddressMediator builds from the selected address, injected once the component is built.
 */
public class EditShippingAddressFragment extends ComponentFragment<EditShippingAddressComponent> {

    @NonNull
    @Override
    protected EditShippingAddressComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        EditShippingAddressComponent.Builder builder = provider.getBuilder(EditShippingAddressComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull EditShippingAddressComponent screenComponent) {
        screenComponent.inject(this);
    }
}
