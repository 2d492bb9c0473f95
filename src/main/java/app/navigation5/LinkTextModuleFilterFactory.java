package app.navigation5;

import dagger.internal.Factory;

/**
 * Dagger factory. get() builds a new LinkTextModuleFilter each time, while getInstance() returns
 * the one shared factory.
 */
public final class LinkTextModuleFilterFactory implements Factory<LinkTextModuleFilter> {
  public static LinkTextModuleFilterFactory getInstance() {
    return LinkTextModuleFilterFactory.LinkTextModuleFilterHolder.instance;
  }

  public static LinkTextModuleFilter create() {
    return new LinkTextModuleFilter();
  }

  @Override
  public LinkTextModuleFilter get() {
    return create();
  }

  private static final class LinkTextModuleFilterHolder {
    static final LinkTextModuleFilterFactory instance = new LinkTextModuleFilterFactory();
  }
}
