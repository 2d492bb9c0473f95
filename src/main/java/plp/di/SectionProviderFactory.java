/*
 * Builds the product resolver for the screen. get() takes a Context and a RegexMatcher from their
 * providers and calls createSectionProvider on the fixed PlpConfig, which constructs a
 * SearchRedirectResolver from redirect string arrays in resources. Nothing is cached, so each
 * get() returns a newly built resolver.
 */
package plp.di;

import android.content.Context;

import app.checkout5.ProductResolver;
import util.query.RegexMatcher;

public final class SectionProviderFactory implements dagger.internal.Factory<ProductResolver> {
  /**
   * Held directly rather than through a provider, since createSectionProvider is an instance
   * method called on this object.
   */
  private final PlpConfig config;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<RegexMatcher> dataSourceProvider;

  private SectionProviderFactory(final PlpConfig config,
                                 final dagger.internal.Provider<Context> contextProvider,
                                 final dagger.internal.Provider<RegexMatcher> dataSourceProvider) {
    this.config = config;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static SectionProviderFactory create(final PlpConfig config,
                                              final dagger.internal.Provider<Context> contextProvider,
                                              final dagger.internal.Provider<RegexMatcher> dataSourceProvider) {
    return new SectionProviderFactory(config, contextProvider, dataSourceProvider);
  }

  public static ProductResolver provideSectionProvider(final PlpConfig instance,
                                                       final Context context,
                                                       final RegexMatcher dataSource) {
    // checkNotNull throws NullPointerException if resolver creation returns null.
    return dagger.internal.Preconditions.checkNotNull(instance.createSectionProvider(context, dataSource));
  }

  @Override
  public ProductResolver get() {
    // Both providers are queried on every call, the context first and then the data source.
    return provideSectionProvider(config, contextProvider.get(), dataSourceProvider.get());
  }
}
