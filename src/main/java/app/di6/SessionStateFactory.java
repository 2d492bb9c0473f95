/*
 * Dagger factory for ProductShareLinkProvider built from three injected providers: a UrlSource, a
 * boolean flag and an Android Context. create wires the providers once, and each get() pulls fresh
 * values from all three and passes them to newInstance in that order.
 */
package app.di6;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.listing.tracking.UrlSource;

public final class SessionStateFactory implements Factory<ProductShareLinkProvider> {
  private final Provider<UrlSource> sessionProvider;

  private final Provider<Boolean> enabledProvider;

  private final Provider<Context> contextProvider;

  private SessionStateFactory(Provider<UrlSource> sessionProvider,
      Provider<Boolean> enabledProvider, Provider<Context> contextProvider) {
    this.sessionProvider = sessionProvider;
    this.enabledProvider = enabledProvider;
    this.contextProvider = contextProvider;
  }

  public static SessionStateFactory create(Provider<UrlSource> sessionProvider,
      Provider<Boolean> enabledProvider, Provider<Context> contextProvider) {
    return new SessionStateFactory(sessionProvider, enabledProvider, contextProvider);
  }

  /**
   * Builds the provider directly from ready values, bypassing the injected providers, so callers
   * can construct one outside the graph.
   */
  public static ProductShareLinkProvider newInstance(UrlSource session, boolean enabled,
      Context context) {
    return new ProductShareLinkProvider(session, enabled, context);
  }

  @Override
  public ProductShareLinkProvider get() {
    // A null from enabledProvider throws NullPointerException here when it is unboxed to the
    // boolean parameter.
    return newInstance(sessionProvider.get(), enabledProvider.get(), contextProvider.get());
  }
}
