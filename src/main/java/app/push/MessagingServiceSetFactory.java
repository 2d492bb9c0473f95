package app.push;

import java.util.Set;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory wrapping the provided set of PushService into a new PushServiceComposite on every get
 * call, with no caching here.
 */
public final class MessagingServiceSetFactory implements e_2<PushServiceComposite> {
  private final j_2<Set<PushService>> arg0Provider;

  private MessagingServiceSetFactory(j_2<Set<PushService>> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public PushServiceComposite get() {
    return provideRegistry(arg0Provider.get());
  }

  public static MessagingServiceSetFactory create(j_2<Set<PushService>> arg0) {
    return new MessagingServiceSetFactory(arg0);
  }

  public static PushServiceComposite provideRegistry(Set<PushService> set) {
    return new PushServiceComposite(set);
  }
}
