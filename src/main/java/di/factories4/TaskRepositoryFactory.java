/*
 * Supplies PromoModelFactory instances for dependency injection, each wrapping the stored
 * SummaryModulesBuilder provider rather than a resolved builder. create only stores that provider
 * and resolves nothing.
 */
package di.factories4;

import promo.factory.PromoModelFactory;

import app.checkout.modules.SummaryModulesBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskRepositoryFactory implements Factory<PromoModelFactory> {

    private final Provider<SummaryModulesBuilder> builderProvider;

    private TaskRepositoryFactory(Provider<SummaryModulesBuilder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public PromoModelFactory get() {
        // Every call builds a new PromoModelFactory.
        return newInstance(builderProvider);
    }

    public static TaskRepositoryFactory create(Provider<SummaryModulesBuilder> builderProvider) {
        return new TaskRepositoryFactory(builderProvider);
    }

    /**
     * The builder provider is passed on unresolved, so no SummaryModulesBuilder is obtained while
     * the PromoModelFactory is being constructed.
     */
    public static PromoModelFactory newInstance(javax.inject.Provider<SummaryModulesBuilder> builderProvider) {
        return new PromoModelFactory(builderProvider);
    }
}
