/*
 * Supplies PromoEmailOptInDelegate instances for the dependency graph. create stores a provider of
 * the view lifecycle owner provider and a provider of the view-model provider. Each get() resolves
 * both, in that order, and passes them to newInstance, which constructs a new delegate.
 * newInstance can be called directly when both objects are already resolved.
 */
package app.module3;

import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelHostFactory implements Factory<PromoEmailOptInDelegate> {
    private final Provider<ViewLifecycleOwnerProvider> lifecycleProvider;

    private final Provider<QvcViewModelProvider> viewModelProvider;

    private ViewModelHostFactory(Provider<ViewLifecycleOwnerProvider> lifecycleProvider,
                                 Provider<QvcViewModelProvider> viewModelProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static ViewModelHostFactory create(Provider<ViewLifecycleOwnerProvider> lifecycleProvider,
                                              Provider<QvcViewModelProvider> viewModelProvider) {
        return new ViewModelHostFactory(lifecycleProvider, viewModelProvider);
    }

    public static PromoEmailOptInDelegate newInstance(ViewLifecycleOwnerProvider lifecycleProvider, QvcViewModelProvider viewModelProvider) {
        return new PromoEmailOptInDelegate(lifecycleProvider, viewModelProvider);
    }

    @Override
    public PromoEmailOptInDelegate get() {
        return newInstance(lifecycleProvider.get(), viewModelProvider.get());
    }
}
