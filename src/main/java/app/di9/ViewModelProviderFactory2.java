package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

/**
 * Same shape as ViewModelProviderFactory, but built from a FragmentViewModelProviders source.
 */
public final class ViewModelProviderFactory2 implements dagger.internal.Factory<QvcViewModelProvider> {
  public static QvcViewModelProvider provide(FragmentViewModelProviders builder,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        builder.createProvider(map));
  }
}
