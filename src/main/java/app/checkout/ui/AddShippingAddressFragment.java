package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.HomeComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's new shipping address (CheckoutScreenFactory's screen 4): a CMS screen whose form
 * HomeComponent's bindings supply (ShippingAddressMediator2 over AddShippingAddressBuilder), injected
 * once the component is built.
 */
public class AddShippingAddressFragment extends ComponentFragment<HomeComponent> {

    @NonNull
    @Override
    protected HomeComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        HomeComponent.Builder builder = provider.getBuilder(HomeComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull HomeComponent screenComponent) {
        screenComponent.inject(this);
    }
}
