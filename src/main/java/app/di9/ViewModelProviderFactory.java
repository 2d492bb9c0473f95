package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

/**
 * Holds only the static provide; the provider is built from the map of view model classes to their
 * providers.
 */
public final class ViewModelProviderFactory implements dagger.internal.Factory<QvcViewModelProvider> {
  public static QvcViewModelProvider provide(FragmentViewModelProviderHolder builder,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        builder.createProvider(map));
  }
}
