/*
 * Yields a Channel by feeding a Channel2 from the provider to ActivityModule.provideChannel, which
 * returns it unchanged.
 */
package provision;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import qc0.Channel;
import channels.Channel2;

public final class ChannelFactory implements Factory<Channel> {
  private final ActivityModule module;

  private final Provider<Channel2> provider;

  private ChannelFactory(ActivityModule module, Provider<Channel2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Channel get() {
    return proxyProvide(module, provider.get());
  }

  public static ChannelFactory create(ActivityModule module, Provider<Channel2> provider) {
    return new ChannelFactory(module, provider);
  }

  public static Channel proxyProvide(ActivityModule instance, Channel2 target) {
    // Rejects a null from the module with NullPointerException; otherwise the caller receives the
    // same Channel2 instance the provider produced.
    return Preconditions.checkNotNullFromProvides(instance.provideChannel(target));
  }
}
