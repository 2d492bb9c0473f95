/*
 * Turns a provider of ParamSetterG0 into a Factory of ImageModelFactory by routing each value
 * through ActivityModule.provideAdapterG0.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterG0;
import sc0.ImageModelFactory;

public final class AdapterG0Factory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterG0> provider;

  private AdapterG0Factory(ActivityModule module, Provider<ParamSetterG0> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Pulls a ParamSetterG0 on every call rather than once, so a change in what the provider
    // returns shows up in later results.
    return proxyProvide(module, provider.get());
  }

  public static AdapterG0Factory create(ActivityModule module,
                                        Provider<ParamSetterG0> provider) {
    return new AdapterG0Factory(module, provider);
  }

  public static ImageModelFactory proxyProvide(ActivityModule instance, ParamSetterG0 setter) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterG0(setter));
  }
}
