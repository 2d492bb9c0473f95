package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewModelProviderFactory implements Factory<QvcViewModelProvider> {
  public static QvcViewModelProvider provideViewModelProvider(ViewModelProviderFactory viewModelProviderFactory, Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Wraps the provided result with the framework check before handing it out; the map is passed
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(viewModelProviderFactory.provide(map));
  }

}
