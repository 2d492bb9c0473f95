package app.checkout.ui;

import androidx.annotation.NonNull;

import app.di.ForcedPasswordResetComponent;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import components.ComponentFragment;

/**
 * The checkout's forced password reset (CheckoutScreenFactory's screen 20): a CMS screen whose form
 * ForcedPasswordResetMediator builds, with the sign-in's credentials and token in its arguments,
 * injected once the component is built.
 */
public class ForcedPasswordResetFragment extends ComponentFragment<ForcedPasswordResetComponent> {

    @NonNull
    @Override
    protected ForcedPasswordResetComponent createComponent(@NonNull final SubcomponentBuilderProvider provider) {
        ForcedPasswordResetComponent.Builder builder = provider.getBuilder(ForcedPasswordResetComponent.Builder.class);
        return builder.build();
    }

    @Override
    public void startPending(@NonNull ForcedPasswordResetComponent screenComponent) {
        screenComponent.inject(this);
    }
}
