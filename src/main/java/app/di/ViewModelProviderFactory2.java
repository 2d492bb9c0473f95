package app.di;

import com.evtetra.common.interfaces.QvcViewModelProvider;

import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;
import app.checkout10.ScreenViewModelProvider;

/**
 * Exposes the screen view model provider as the shared view model provider interface.
 */
public final class ViewModelProviderFactory2 implements ProvisionFactory<QvcViewModelProvider> {
  private final InstanceProvider<ScreenViewModelProvider> viewModelProvider;

  private ViewModelProviderFactory2(InstanceProvider<ScreenViewModelProvider> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QvcViewModelProvider get() {
    return provideViewModelProvider(viewModelProvider.get());
  }

  public static ViewModelProviderFactory2 create(
      InstanceProvider<ScreenViewModelProvider> viewModelProvider) {
    return new ViewModelProviderFactory2(viewModelProvider);
  }

  public static QvcViewModelProvider provideViewModelProvider(ScreenViewModelProvider the) {
    // requireProvided fails injection when the conversion returns nothing.
    return ProvisionChecks.requireProvided(ScreenProvisions.asViewModelProvider(the));
  }
}
