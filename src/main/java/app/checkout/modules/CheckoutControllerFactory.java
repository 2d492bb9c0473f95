/*
 * Supplies OrderConfirmationBuilder instances to Dagger from eleven injected providers. create
 * stores the providers in the order the constructor takes them. Each get() resolves ten of them
 * and hands the IdGenerator, storages, context, helpers, settings and the rest to newInstance,
 * which builds a new OrderConfirmationBuilder. The button-builder provider is passed through
 * unresolved, so the builder receives something it can call for CheckoutSubmitButtonItem.Builder
 * objects. newInstance also serves callers that already hold resolved dependencies.
 */
package app.checkout.modules;

import android.content.Context;

import core.IdGenerator;
import resource.Resource;
import javax.inject.Provider;
import app.marketing.MarketingPreferencesFailureStorage;
import checkout.modules.CheckoutSubmitButtonItem;
import app.checkout.benefits.CustomerAccountBenefitsProvider;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.interfaces.AccessibilityHelper;
import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CreatePasswordBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;

public final class CheckoutControllerFactory implements dagger.internal.Factory<OrderConfirmationBuilder> {
    /**
     * Providers are held instead of values, so each get() asks them again; whether it sees the
     * same or new objects depends on how each binding is scoped.
     */
    private final dagger.internal.Provider<IdGenerator> connector;
    private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener;
    private final dagger.internal.Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorage;
    private final dagger.internal.Provider<Storage<Resource<CartBO>>> cartStorage;
    private final dagger.internal.Provider<AuthenticationStorage> authStorage;
    private final dagger.internal.Provider<Context> context;
    private final dagger.internal.Provider<AccessibilityHelper> accessibilityHelper;
    private final dagger.internal.Provider<CustomerAccountBenefitsProvider> sessionProvider;
    private final dagger.internal.Provider<SettingsRegistry> settingsRegistry;
    private final dagger.internal.Provider<Storage<CreatePasswordBO>> createPasswordStorage;
    private final dagger.internal.Provider<MarketingPreferencesFailureStorage> analyticsTracker;

    /**
     * Private so that instances come only through create; the argument order matches newInstance
     * and the OrderConfirmationBuilder constructor.
     */
    private CheckoutControllerFactory(dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener, dagger.internal.Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorage, dagger.internal.Provider<Storage<Resource<CartBO>>> cartStorage, dagger.internal.Provider<AuthenticationStorage> authStorage, dagger.internal.Provider<Context> context, dagger.internal.Provider<AccessibilityHelper> accessibilityHelper, dagger.internal.Provider<CustomerAccountBenefitsProvider> sessionProvider, dagger.internal.Provider<SettingsRegistry> settingsRegistry, dagger.internal.Provider<Storage<CreatePasswordBO>> createPasswordStorage, dagger.internal.Provider<MarketingPreferencesFailureStorage> analyticsTracker) {
        this.connector = connector;
        this.listener = listener;
        this.submitOrderStorage = submitOrderStorage;
        this.cartStorage = cartStorage;
        this.authStorage = authStorage;
        this.context = context;
        this.accessibilityHelper = accessibilityHelper;
        this.sessionProvider = sessionProvider;
        this.settingsRegistry = settingsRegistry;
        this.createPasswordStorage = createPasswordStorage;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * The only way to build the factory; it stores the providers without calling them, so nothing
     * is resolved until get().
     */
    public static CheckoutControllerFactory create(dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> listener, dagger.internal.Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorage, dagger.internal.Provider<Storage<Resource<CartBO>>> cartStorage, dagger.internal.Provider<AuthenticationStorage> authStorage, dagger.internal.Provider<Context> context, dagger.internal.Provider<AccessibilityHelper> accessibilityHelper, dagger.internal.Provider<CustomerAccountBenefitsProvider> sessionProvider, dagger.internal.Provider<SettingsRegistry> settingsRegistry, dagger.internal.Provider<Storage<CreatePasswordBO>> createPasswordStorage, dagger.internal.Provider<MarketingPreferencesFailureStorage> analyticsTracker) {
        return new CheckoutControllerFactory(connector, listener, submitOrderStorage, cartStorage, authStorage, context, accessibilityHelper, sessionProvider, settingsRegistry, createPasswordStorage, analyticsTracker);
    }

    /**
     * Takes the button builder as a javax.inject.Provider and every other dependency as a resolved
     * value, passing them in the same order to the OrderConfirmationBuilder constructor.
     */
    public static OrderConfirmationBuilder newInstance(IdGenerator connector, Provider<CheckoutSubmitButtonItem.Builder> listener, Storage<Resource<SubmitOrderBO>> submitOrderStorage, Storage<Resource<CartBO>> cartStorage, AuthenticationStorage authStorage, Context context, AccessibilityHelper accessibilityHelper, CustomerAccountBenefitsProvider sessionProvider, SettingsRegistry settingsRegistry, Storage<CreatePasswordBO> createPasswordStorage, MarketingPreferencesFailureStorage analyticsTracker) {
        return new OrderConfirmationBuilder(connector, listener, submitOrderStorage, cartStorage, authStorage, context, accessibilityHelper, sessionProvider, settingsRegistry, createPasswordStorage, analyticsTracker);
    }

    @Override
    public OrderConfirmationBuilder get() {
        // Each call builds a new OrderConfirmationBuilder; Java evaluates the arguments left to
        // right, so a provider that throws stops the build before any later provider runs.
        return newInstance(this.connector.get(), this.listener, this.submitOrderStorage.get(), this.cartStorage.get(), this.authStorage.get(), this.context.get(), this.accessibilityHelper.get(), this.sessionProvider.get(), this.settingsRegistry.get(), this.createPasswordStorage.get(), this.analyticsTracker.get());
    }
}
