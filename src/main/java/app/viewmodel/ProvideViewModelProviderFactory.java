/*
 * Supplies a QvcViewModelProvider. It takes the map from ViewModel classes to their providers out
 * of the stored map provider and hands it to ViewModelProviderFactory.provide(). The static
 * provideViewModelProvider() holds that logic so callers can use it with their own module and map.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelProviderFactory implements Factory<QvcViewModelProvider> {
  private final ViewModelProviderFactory module;

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider;

  private ProvideViewModelProviderFactory(ViewModelProviderFactory module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  public static ProvideViewModelProviderFactory create(ViewModelProviderFactory module, Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapProvider) {
    return new ProvideViewModelProviderFactory(module, mapProvider);
  }

  @Override
  public QvcViewModelProvider get() {
    // The map provider is queried on every get(), so each call builds its result from a newly
    // fetched map.
    return provideViewModelProvider(module, mapProvider.get());
  }

  public static QvcViewModelProvider provideViewModelProvider(ViewModelProviderFactory viewModelProviderFactory, Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if provide() returns null,
    // so a null result never reaches the caller.
    return Preconditions.checkNotNullFromProvides(viewModelProviderFactory.provide(map));
  }

}
