package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.OrderScreenComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * An order line's more information (the checkout's screen 36): a CMS screen whose modules
 * ProductMoreInformationMediator builds from the line in its arguments, injected from
 * OrderScreenComponent once the component is built.
 */
public class OrderReviewProductMoreInformationFragment extends ComponentFragment<OrderScreenComponent> {

    @NonNull
    @Override
    protected OrderScreenComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        OrderScreenComponent.OrderScreenComponentBuilder builder = provider.getBuilder(OrderScreenComponent.OrderScreenComponentBuilder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull OrderScreenComponent screenComponent) {
        screenComponent.inject(this);
    }
}
