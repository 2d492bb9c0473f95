package app.di7;

import java.util.List;

import yq0.e_2;
import yq0.i_2;

/**
 * Supplies the allowed domain list from the module each time get is called; the list is not cached
 * by this factory.
 */
public final class DomainListFactory implements e_2<List<String>> {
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
    return i_2.d(instance.provideAllowedDomains());
  }
}
