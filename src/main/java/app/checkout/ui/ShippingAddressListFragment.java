package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.ShippingAddressListComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's shipping-address list (CheckoutScreenFactory's screen 14): a CMS screen whose rows
 * ShippingAddressMediator builds from the customer's addresses, injected once the component is built.
 */
public class ShippingAddressListFragment extends ComponentFragment<ShippingAddressListComponent> {

    @NonNull
    @Override
    protected ShippingAddressListComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        ShippingAddressListComponent.Builder builder = provider.getBuilder(ShippingAddressListComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull ShippingAddressListComponent screenComponent) {
        screenComponent.inject(this);
    }
}
