/*
 * Builds a QvcViewModelProvider from a map of view model classes to their providers. get()
 * resolves the map from its provider and passes it, together with the
 * FragmentViewModelProviderHolder fixed at construction, to createProvider. The result must not be
 * null.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

public final class ViewModelProviderFactory implements dagger.internal.Factory<QvcViewModelProvider> {
  private final FragmentViewModelProviderHolder module;
  /**
   * Keys are ViewModel subclasses, and each value produces the instance for its key. The map is
   * requested anew on each get().
   */
  private final dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider;

  private ViewModelProviderFactory(FragmentViewModelProviderHolder module, dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    this.module = module;
    this.mapProvider = mapProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    return provide(module, mapProvider.get());
  }

  public static ViewModelProviderFactory create(FragmentViewModelProviderHolder module, dagger.internal.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> mapProvider) {
    return new ViewModelProviderFactory(module, mapProvider);
  }

  public static QvcViewModelProvider provide(FragmentViewModelProviderHolder builder,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        builder.createProvider(map));
  }
}
