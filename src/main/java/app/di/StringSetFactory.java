/*
 * Passes a provided set of strings through
 * AnalyticsModule.AnalyticsModuleImpl.provideCommonValidationAlerts and returns the result,
 * reading the source provider anew on every get().
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class StringSetFactory implements Factory<Set<String>> {
  private final Provider<Set<String>> provider;

  private StringSetFactory(Provider<Set<String>> provider) {
    this.provider = provider;
  }

  @Override
  public Set<String> get() {
    return normalizeSet(provider.get());
  }

  public static StringSetFactory create(Provider<Set<String>> provider) {
    return new StringSetFactory(provider);
  }

  public static Set<String> normalizeSet(Set<String> value) {
    // The returned set must be non-null, otherwise NullPointerException is thrown.
    return Preconditions.checkNotNull(AnalyticsModule.AnalyticsModuleImpl.provideCommonValidationAlerts(value));
  }
}
