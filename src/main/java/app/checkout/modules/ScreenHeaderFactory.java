/*
 * Builds a new SummaryModulesBuilder from a Context and an IdGenerator. Instances come only
 * through create(), because the constructor is private.
 */
package app.checkout.modules;

import android.content.Context;

/**
 * Dagger-style factory: each get() asks both providers afresh and builds a new SummaryModulesBuilder, so
 * nothing is cached between calls.
 */
public final class ScreenHeaderFactory implements dagger.internal.Factory<SummaryModulesBuilder> {
  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<core.IdGenerator> resourceProvider;

  private ScreenHeaderFactory(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<core.IdGenerator> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ScreenHeaderFactory create(dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<core.IdGenerator> resourceProvider) {
    return new ScreenHeaderFactory(contextProvider, resourceProvider);
  }

  /**
   * Takes already resolved values, so callers that hold the two instances can skip the providers
   * altogether.
   */
  public static SummaryModulesBuilder newInstance(Context context, core.IdGenerator resources) {
    return new SummaryModulesBuilder(context, resources);
  }

  @Override
  public SummaryModulesBuilder get() {
    // Both providers are asked each time, so a provider that creates new objects gives every
    // builder its own Context and IdGenerator instances.
    return newInstance(contextProvider.get(), resourceProvider.get());
  }
}
