/*
 * Supplies AddPaymentMethodDataSourceBuilder instances to Dagger: create stores providers for an
 * IdGenerator, a SettingsRegistry and a Context, and get() resolves all three and hands them to
 * newInstance.
 */
package app.checkout.modules;

import android.content.Context;

import core.IdGenerator;
import com.evtetra.common.appsettings.SettingsRegistry;

/**
 * Factory for AddPaymentMethodDataSourceBuilder; every get() builds a new interactor.
 */
public final class SettingsFactory implements dagger.internal.Factory<AddPaymentMethodDataSourceBuilder> {
    private final dagger.internal.Provider<IdGenerator> connector;
    private final dagger.internal.Provider<SettingsRegistry> settings;
    private final dagger.internal.Provider<Context> context;

    /**
     * Private so that construction goes through create.
     */
    private SettingsFactory(dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<SettingsRegistry> settings, dagger.internal.Provider<Context> context) {
        this.connector = connector;
        this.settings = settings;
        this.context = context;
    }

    public static SettingsFactory create(dagger.internal.Provider<IdGenerator> connector, dagger.internal.Provider<SettingsRegistry> settings, dagger.internal.Provider<Context> context) {
        return new SettingsFactory(connector, settings, context);
    }

    /**
     * Builds directly from resolved values, passed in the same order the
     * AddPaymentMethodDataSourceBuilder constructor takes them.
     */
    public static AddPaymentMethodDataSourceBuilder newInstance(IdGenerator connector, SettingsRegistry settings, Context context) {
        return new AddPaymentMethodDataSourceBuilder(connector, settings, context);
    }

    @Override
    public AddPaymentMethodDataSourceBuilder get() {
        // All three providers are called on each get(), in argument order.
        return newInstance(this.connector.get(), this.settings.get(), this.context.get());
    }
}
