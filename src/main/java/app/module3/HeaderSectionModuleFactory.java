/*
 * Dagger factory that creates a new HeaderSectionModule on each get, passing in the SectionTracker
 * its provider returns; create is the static path that get uses, and it also works without a
 * provider.
 */
package app.module3;

import app.checkout5.SectionTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderSectionModuleFactory implements Factory<HeaderSectionModule> {
  private final Provider<SectionTracker> provider;

  private HeaderSectionModuleFactory(Provider<SectionTracker> provider) {
    this.provider = provider;
  }

  public static HeaderSectionModuleFactory of(Provider<SectionTracker> provider) {
    return new HeaderSectionModuleFactory(provider);
  }

  public static HeaderSectionModule create(SectionTracker sectionTracker) {
    return new HeaderSectionModule(sectionTracker);
  }

  @Override
  public HeaderSectionModule get() {
    return create(provider.get());
  }
}
