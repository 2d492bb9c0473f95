/*
 * Dagger factory that wraps the provided Set of PushService objects in a PushServiceComposite. A
 * new composite is built on every get, and an empty set still yields one.
 */
package app.push;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessagingServiceSetFactory implements Factory<PushServiceComposite> {
  private final Provider<Set<PushService>> arg0Provider;

  private MessagingServiceSetFactory(Provider<Set<PushService>> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public PushServiceComposite get() {
    return provideRegistry(arg0Provider.get());
  }

  public static MessagingServiceSetFactory create(Provider<Set<PushService>> arg0) {
    return new MessagingServiceSetFactory(arg0);
  }

  public static PushServiceComposite provideRegistry(Set<PushService> set) {
    return new PushServiceComposite(set);
  }
}
