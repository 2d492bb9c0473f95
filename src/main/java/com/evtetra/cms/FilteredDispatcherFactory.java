/*
 * Dagger factory: get takes a fresh ItemFilter from the provider on every call and builds a new
 * FilteredDispatcher from it, so nothing is cached here; newInstance does the same for a filter
 * already in hand.
 */
package com.evtetra.cms;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilteredDispatcherFactory implements Factory<FilteredDispatcher> {
  private final Provider<FilteredDispatcher.ItemFilter> provider;

  private FilteredDispatcherFactory(Provider<FilteredDispatcher.ItemFilter> provider) {
    this.provider = provider;
  }

  public static FilteredDispatcherFactory create(Provider<FilteredDispatcher.ItemFilter> provider) {
    return new FilteredDispatcherFactory(provider);
  }

  public static FilteredDispatcher newInstance(FilteredDispatcher.ItemFilter itemFilter) {
    return new FilteredDispatcher(itemFilter);
  }

  @Override
  public FilteredDispatcher get() {
    return newInstance(provider.get());
  }
}
