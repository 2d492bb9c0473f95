package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;

import javax.inject.Provider;
import yq0.e_2;
import yq0.i_2;

public final class ProvideViewModelProviderFactory implements e_2<QvcViewModelProvider> {
  public static QvcViewModelProvider provideViewModelProvider(ViewModelProviderFactory viewModelProviderFactory, Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
    // Wraps the provided result with the framework check before handing it out; the map is passed
    // through unchanged.
    return i_2.d(viewModelProviderFactory.provide(map));
  }

}
