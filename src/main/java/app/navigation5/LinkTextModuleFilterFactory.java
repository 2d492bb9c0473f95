package app.navigation5;

import dagger.internal.Factory;

/**
 * Dagger factory. get() builds a new NavigationLink each time, while getInstance() returns
 * the one shared factory.
 */
public final class LinkTextModuleFilterFactory implements Factory<NavigationLink> {
  public static LinkTextModuleFilterFactory getInstance() {
    return LinkTextModuleFilterFactory.LinkTextModuleFilterHolder.instance;
  }

  public static NavigationLink create() {
    return new NavigationLink();
  }

  @Override
  public NavigationLink get() {
    return create();
  }

  private static final class LinkTextModuleFilterHolder {
    static final LinkTextModuleFilterFactory instance = new LinkTextModuleFilterFactory();
  }
}
