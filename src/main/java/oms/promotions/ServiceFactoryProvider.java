/*
 * Dagger factory for OmsPromotionsModuleBinder. create keeps providers for a PromotionsAdapter, a
 * FlagSource and a PacificDateFormatter, and each get resolves all three and hands them to
 * newInstance, returning a new binder on every call.
 */
package oms.promotions;

import api.FlagSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import date.pacific.PacificDateFormatter;

public final class ServiceFactoryProvider implements Factory<OmsPromotionsModuleBinder> {
    /**
     * Whatever the field names say, get passes these three in the order adapter, flag source, date
     * formatter, which is the order of the OmsPromotionsModuleBinder constructor.
     */
    private final Provider<PromotionsAdapter> presenterProvider;
    private final Provider<FlagSource> settingsProvider;
    private final Provider<PacificDateFormatter> analyticsProvider;

    private ServiceFactoryProvider(Provider<PromotionsAdapter> presenterProvider, Provider<FlagSource> settingsProvider, Provider<PacificDateFormatter> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ServiceFactoryProvider create(Provider<PromotionsAdapter> presenterProvider, Provider<FlagSource> settingsProvider, Provider<PacificDateFormatter> analyticsProvider) {
        return new ServiceFactoryProvider(presenterProvider, settingsProvider, analyticsProvider);
    }

    public static OmsPromotionsModuleBinder newInstance(PromotionsAdapter presenter, FlagSource settings, PacificDateFormatter analytics) {
        return new OmsPromotionsModuleBinder(presenter, settings, analytics);
    }

    @Override
    public OmsPromotionsModuleBinder get() {
        return newInstance(this.presenterProvider.get(), this.settingsProvider.get(), this.analyticsProvider.get());
    }
}
