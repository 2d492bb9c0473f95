/*
 * Dagger factory that wraps the HeaderSectionModule from its provider in a new
 * HeaderSectionHolder; the static create builds one without a provider.
 */
package app.module3;

import app.module3.HeaderSectionModule.HeaderSectionHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderSectionHolderFactory implements Factory<HeaderSectionHolder> {
  private final Provider<HeaderSectionModule> provider;

  private HeaderSectionHolderFactory(Provider<HeaderSectionModule> provider) {
    this.provider = provider;
  }

  public static HeaderSectionHolderFactory of(Provider<HeaderSectionModule> provider) {
    return new HeaderSectionHolderFactory(provider);
  }

  public static HeaderSectionHolder create(HeaderSectionModule presenter) {
    return new HeaderSectionHolder(presenter);
  }

  @Override
  public HeaderSectionHolder get() {
    // The provider is read on each call, so the holder gets whatever module the provider returns
    // at that moment.
    return create(provider.get());
  }
}
