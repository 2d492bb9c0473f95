package core;

import javax.inject.Provider;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutResult;
import app.checkout.modules.ForgetPasswordFormBuilder;

/**
 * State of the running app session: the checkout result restored from saved module items. The
 * splash screen clears it when a new session starts. The form builder provider is kept unresolved,
 * so no builder is made until one is needed.
 */
public class SessionStore {

    private final Provider<ForgetPasswordFormBuilder> formBuilderProvider;
    private final ModuleRestorer<CheckoutResult> restorer;
    private CheckoutResult checkoutResult;

    public SessionStore(Provider<ForgetPasswordFormBuilder> formBuilderProvider, ModuleRestorer<CheckoutResult> restorer) {
        this.formBuilderProvider = formBuilderProvider;
        this.restorer = restorer;
    }

    public void clear() {
        checkoutResult = null;
    }
}
