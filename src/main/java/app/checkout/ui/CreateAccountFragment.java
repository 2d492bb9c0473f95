package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.OrderComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's your-information step (CheckoutScreenFactory's screen 3), where a new customer
 * creates an account (or goes on as a guest): a component screen whose content OrderComponent's
 * bindings supply (the form of AccountCheckoutMediator), injected once the component is built;
 * PageViewTracker tells it apart among the screens it tracks.
 */
public class CreateAccountFragment extends ComponentFragment<OrderComponent> {

    @NonNull
    @Override
    protected OrderComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        OrderComponent.Builder builder = provider.getBuilder(OrderComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull OrderComponent screenComponent) {
        screenComponent.inject(this);
    }
}
