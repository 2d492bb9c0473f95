/*
 * Factory for SummaryPresenter.Factory: each get resolves the presenter provider and wraps the
 * result in a new binder through newInstance.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SummaryFactoryProvider implements Factory<SummaryPresenter.Factory> {
    private final Provider<SummaryPresenter> provider;

    private SummaryFactoryProvider(Provider<SummaryPresenter> provider) {
        this.provider = provider;
    }

    public static SummaryFactoryProvider create(Provider<SummaryPresenter> provider) {
        return new SummaryFactoryProvider(provider);
    }

    public static SummaryPresenter.Factory newInstance(SummaryPresenter summaryPresenter) {
        return new SummaryPresenter.Factory(summaryPresenter);
    }

    @Override
    public SummaryPresenter.Factory get() {
        return newInstance(this.provider.get());
    }
}
