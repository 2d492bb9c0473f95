/*
 * Binds a provider of ParamSetterQ to ActivityModule.provideAdapterQ, so each get returns that
 * setter as an ImageModelFactory.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.cms.request.ParamSetterQ;
import sc0.ImageModelFactory;

public final class AdapterQFactory implements Factory<ImageModelFactory> {
  private final ActivityModule module;

  private final Provider<ParamSetterQ> provider;

  private AdapterQFactory(ActivityModule module, Provider<ParamSetterQ> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ImageModelFactory get() {
    // Nothing is memoised here, so whether successive calls return the same object is decided by
    // the provider.
    return proxyProvide(module, provider.get());
  }

  public static AdapterQFactory create(
      ActivityModule module, Provider<ParamSetterQ> provider) {
    return new AdapterQFactory(module, provider);
  }

  public static ImageModelFactory proxyProvide(
      ActivityModule instance, ParamSetterQ setter) {
    // Throws NullPointerException when the module method returns null rather than handing null to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterQ(setter));
  }
}
