package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

/**
 * Builds the view model provider from the class to provider map, using a
 * FragmentViewModelProviderFactory.
 */
public final class QvcViewModelProviderFactory implements dagger.internal.Factory<QvcViewModelProvider> {
  private final FragmentViewModelProviderFactory module;
  private final dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  private QvcViewModelProviderFactory(FragmentViewModelProviderFactory module, dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    return provide(module, mapProvider.get());
  }

  public static QvcViewModelProviderFactory create(FragmentViewModelProviderFactory module, dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    return new QvcViewModelProviderFactory(module, mapProvider);
  }

  public static QvcViewModelProvider provide(FragmentViewModelProviderFactory modelFactory,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        modelFactory.createProvider(map));
  }
}
