/*
 * Dagger factory for RestoreMapper. Each get builds a new mapper that receives the
 * ForgetPasswordFormBuilder provider itself rather than a built form builder. The mapper therefore
 * controls when a builder is obtained, and how often.
 */
package app.checkout.di;

import app.checkout.modules.ForgetPasswordFormBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderSummaryFactory implements Factory<RestoreMapper> {
    private final Provider<ForgetPasswordFormBuilder> forgetPasswordFormBuilderProvider;
    private OrderSummaryFactory(Provider<ForgetPasswordFormBuilder> forgetPasswordFormBuilderProvider) {
        this.forgetPasswordFormBuilderProvider = forgetPasswordFormBuilderProvider;
    }
    @Override
    public RestoreMapper get() {
        return newInstance(forgetPasswordFormBuilderProvider);
    }

    public static OrderSummaryFactory create(
            Provider<ForgetPasswordFormBuilder> forgetPasswordFormBuilderProvider) {
        return new OrderSummaryFactory(forgetPasswordFormBuilderProvider);
    }

    /**
     * Takes the javax.inject provider type, which the stored dagger.internal provider satisfies,
     * so get can pass its field straight through.
     */
    public static RestoreMapper newInstance(
            javax.inject.Provider<ForgetPasswordFormBuilder> forgetPasswordFormBuilderProvider) {
        return new RestoreMapper(forgetPasswordFormBuilderProvider);
    }
}
