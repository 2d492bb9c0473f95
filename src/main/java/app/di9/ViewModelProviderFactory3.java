package app.di9;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

/**
 * Builds the view model provider from the class to provider map, using a
 * FragmentViewModelProviderFactory.
 */
public final class ViewModelProviderFactory3 implements dagger.internal.Factory<QvcViewModelProvider> {
  public static QvcViewModelProvider provide(FragmentViewModelProviderFactory modelFactory,
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        modelFactory.createProvider(map));
  }
}
