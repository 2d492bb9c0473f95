/*
 * Dagger factory for the allowed-domain list: each get asks the held UrlSecurityModule for
 * provideAllowedDomains and rejects a null list through checkNotNullFromProvides. An empty list
 * passes the check unchanged.
 */
package app.di7;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DomainListFactory implements Factory<List<String>> {
  private final UrlSecurityModule module;

  private DomainListFactory(UrlSecurityModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return provideDomains(module);
  }

  public static DomainListFactory create(UrlSecurityModule module) {
    return new DomainListFactory(module);
  }

  public static List<String> provideDomains(UrlSecurityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedDomains());
  }
}
