package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.CheckoutScreenComponent2;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The order confirmation screen (the checkout's screen 33): a component screen whose content the
 * confirmation component's CMS screen supplies (OrderConfirmationMediator), injected once the
 * component is built; PageViewTracker tells it apart among the screens it tracks.
 */
public class OrderConfirmationFragment extends ComponentFragment<CheckoutScreenComponent2> {

    @NonNull
    @Override
    protected CheckoutScreenComponent2 createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        CheckoutScreenComponent2.CheckoutScreenComponentBuilder builder = provider.getBuilder(CheckoutScreenComponent2.CheckoutScreenComponentBuilder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull CheckoutScreenComponent2 screenComponent) {
        screenComponent.inject(this);
    }
}
