/*
 * Factory for NeedHelpPresenter.Factory: each get resolves the presenter provider and wraps the
 * result in a new binder via newInstance, which can also be called with a presenter the caller
 * already has.
 */
package app.orderreview.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NeedHelpFactoryProvider implements Factory<NeedHelpPresenter.Factory> {
    private final Provider<NeedHelpPresenter> provider;

    private NeedHelpFactoryProvider(Provider<NeedHelpPresenter> provider) {
        this.provider = provider;
    }

    public static NeedHelpFactoryProvider create(Provider<NeedHelpPresenter> provider) {
        return new NeedHelpFactoryProvider(provider);
    }

    public static NeedHelpPresenter.Factory newInstance(NeedHelpPresenter needHelpPresenter) {
        return new NeedHelpPresenter.Factory(needHelpPresenter);
    }

    @Override
    public NeedHelpPresenter.Factory get() {
        return newInstance(this.provider.get());
    }
}
