/*
 * Works the same way as ViewModelProviderFactory but delegates to a FragmentViewModelProviders
 * instance. get() fetches the class-to-provider map and passes it to that instance's
 * createProvider, rejecting a null QvcViewModelProvider.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

public final class ViewModelProviderFactory2 implements dagger.internal.Factory<QvcViewModelProvider> {
  private final FragmentViewModelProviders module;
  private final dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  private ViewModelProviderFactory2(FragmentViewModelProviders module, dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    return provide(module, mapProvider.get());
  }

  public static ViewModelProviderFactory2 create(FragmentViewModelProviders module, dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    return new ViewModelProviderFactory2(module, mapProvider);
  }

  public static QvcViewModelProvider provide(FragmentViewModelProviders builder,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if createProvider returns
    // null; otherwise the result is returned untouched.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        builder.createProvider(map));
  }
}
