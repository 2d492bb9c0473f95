package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.CheckoutComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The payment method screen (checkout screen 6): a CMS screen whose payment module (the card and
 * gift card tabs) the payment mediator builds, injected from CheckoutComponent (app.di) once the
 * component is built; with the selected card in its arguments (screen 4), the payment methods list.
 */
public class CheckoutFragment extends ComponentFragment<CheckoutComponent> {

    @NonNull
    @Override
    protected CheckoutComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        CheckoutComponent.Builder builder = provider.getBuilder(CheckoutComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull CheckoutComponent component) {
        component.inject(this);
    }
}
