/*
 * Factory for EasyPayOptionsPresenter.Factory: create stores the presenter provider, and each get
 * resolves it and wraps the presenter in a new binder through newInstance. The class name differs
 * from the type it builds.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentSectionFactoryProvider implements Factory<EasyPayOptionsPresenter.Factory> {
    private final Provider<EasyPayOptionsPresenter> provider;

    private PaymentSectionFactoryProvider(Provider<EasyPayOptionsPresenter> provider) {
        this.provider = provider;
    }

    public static PaymentSectionFactoryProvider create(Provider<EasyPayOptionsPresenter> provider) {
        return new PaymentSectionFactoryProvider(provider);
    }

    public static EasyPayOptionsPresenter.Factory newInstance(EasyPayOptionsPresenter easyPayOptionsPresenter) {
        return new EasyPayOptionsPresenter.Factory(easyPayOptionsPresenter);
    }

    @Override
    public EasyPayOptionsPresenter.Factory get() {
        return newInstance(this.provider.get());
    }
}
