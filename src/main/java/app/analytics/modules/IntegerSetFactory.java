/*
 * Supplies a Set<Integer> by calling ids() on the held EmptyIdsProvider each time get() runs,
 * checking only that the set is not null.
 */
package app.analytics.modules;

import java.util.Set;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegerSetFactory implements Factory<Set<Integer>> {
  private final EmptyIdsProvider provider;

  private IntegerSetFactory(EmptyIdsProvider provider) {
    this.provider = provider;
  }

  @Override
  public Set<Integer> get() {
    return proxyIds(provider);
  }

  public static IntegerSetFactory create(EmptyIdsProvider provider) {
    return new IntegerSetFactory(provider);
  }

  /** Proxies {@link EmptyIdsProvider#ids()}. */
  public static Set<Integer> proxyIds(EmptyIdsProvider instance) {
    // An empty set passes this check; only a null return from ids() throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.ids());
  }
}
