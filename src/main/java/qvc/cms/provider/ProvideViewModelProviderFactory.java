/*
 * Turns a map from ViewModel classes to providers into a QvcViewModelProvider by delegating to a
 * ViewModelProviderFactory. It holds no dependencies, so the static method is the only working way
 * to get the result.
 */
package qvc.cms.provider;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelProviderFactory implements Factory<QvcViewModelProvider> {

  public static QvcViewModelProvider provideViewModelProvider(
      ViewModelProviderFactory instance,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
    // A null from createProvider makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.createProvider(viewModelProviders));
  }

  @Override
  public QvcViewModelProvider get() {
    // Every call throws, because no factory or map is stored to build from.
    throw new UnsupportedOperationException(
        "ViewModelProviderFactory must be provided explicitly");
  }
}
