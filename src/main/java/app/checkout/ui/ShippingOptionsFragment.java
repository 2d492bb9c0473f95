package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.ShippingOptionsComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The shipping options step (checkout screen 16): a CMS screen whose modules ShippingOptionsMediator
 * builds from the cart's shipping options (one selector per cart line, then continue), injected
 * from ShippingOptionsComponent once the component is built.
 */
public class ShippingOptionsFragment extends ComponentFragment<ShippingOptionsComponent> {

    @NonNull
    @Override
    protected ShippingOptionsComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        ShippingOptionsComponent.Builder builder = provider.getBuilder(ShippingOptionsComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull ShippingOptionsComponent screenComponent) {
        screenComponent.inject(this);
    }
}
