package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.SecondaryScreenComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's sign-in screen (CheckoutScreenFactory's screen 9): a component screen whose
 * content SecondaryScreenComponent's bindings supply (the sign-in form of SignInMediator), injected
 * once the component is built; PageViewTracker tells it apart among the screens it tracks.
 */
public class LoginFragment extends ComponentFragment<SecondaryScreenComponent> {

    @NonNull
    @Override
    protected SecondaryScreenComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        SecondaryScreenComponent.Builder builder = provider.getBuilder(SecondaryScreenComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull SecondaryScreenComponent screenComponent) {
        screenComponent.inject(this);
    }

    /**
     * The toolbar's title is the sign-in's own (SignInMediator's, for the flow type, and the credentials
     * row's step): the screen has no navigation label or title argument, whose empty title would replace it.
     */
    @Override
    protected boolean shouldSetupToolbar() {
        return false;
    }
}
