/*
 * Dagger factory for ExternalBrowserHandler. It holds providers for the activity, the intent
 * factory and the URI factory, and each get() reads all three and builds a new handler through
 * newInstance. create is the public entry point because the constructor is private, and
 * newInstance builds a handler directly from dependencies the caller already holds.
 */
package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.IntentFactory;
import navsupport.UriFactory;

public final class ExternalBrowserHandlerFactory implements dagger.internal.Factory<ExternalBrowserHandler> {
  private final dagger.internal.Provider<AppCompatActivity> activityProvider;

  private final dagger.internal.Provider<IntentFactory> intentFactoryProvider;

  private final dagger.internal.Provider<UriFactory> uriBuilderProvider;

  private ExternalBrowserHandlerFactory(dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<IntentFactory> intentFactoryProvider, dagger.internal.Provider<UriFactory> uriBuilderProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.uriBuilderProvider = uriBuilderProvider;
  }

  /**
   * Providers are read in constructor order on every call, so each returned handler is a separate
   * instance.
   */
  @Override
  public ExternalBrowserHandler get() {
    return newInstance(activityProvider.get(), intentFactoryProvider.get(), uriBuilderProvider.get());
  }

  public static ExternalBrowserHandlerFactory create(
      dagger.internal.Provider<AppCompatActivity> activityProvider,
      dagger.internal.Provider<IntentFactory> intentFactoryProvider,
      dagger.internal.Provider<UriFactory> uriBuilderProvider) {
    return new ExternalBrowserHandlerFactory(activityProvider, intentFactoryProvider, uriBuilderProvider);
  }

  /**
   * Passes the three dependencies straight to the constructor without checking them.
   */
  public static ExternalBrowserHandler newInstance(AppCompatActivity activity,
      IntentFactory intentFactory, UriFactory uriBuilder) {
    return new ExternalBrowserHandler(activity, intentFactory, uriBuilder);
  }
}
