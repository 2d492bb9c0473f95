package app.navigation;

import androidx.appcompat.app.AppCompatActivity;
import navsupport.IntentFactory;
import navsupport.UriFactory;

/**
 * Builds a new ExternalBrowserHandler per get(), resolving the activity, intent factory and URI
 * factory from their providers at that moment.
 */
public final class ExternalBrowserHandlerFactory implements yq0.e_2<ExternalBrowserHandler> {
  private final yq0.j_2<AppCompatActivity> activityProvider;

  private final yq0.j_2<IntentFactory> intentFactoryProvider;

  private final yq0.j_2<UriFactory> uriBuilderProvider;

  private ExternalBrowserHandlerFactory(yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<IntentFactory> intentFactoryProvider, yq0.j_2<UriFactory> uriBuilderProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.uriBuilderProvider = uriBuilderProvider;
  }

  @Override
  public ExternalBrowserHandler get() {
    // All three providers are queried on each call, so each handler gets the values current at
    // that time.
    return newInstance(activityProvider.get(), intentFactoryProvider.get(), uriBuilderProvider.get());
  }

  public static ExternalBrowserHandlerFactory create(
      yq0.j_2<AppCompatActivity> activityProvider,
      yq0.j_2<IntentFactory> intentFactoryProvider,
      yq0.j_2<UriFactory> uriBuilderProvider) {
    return new ExternalBrowserHandlerFactory(activityProvider, intentFactoryProvider, uriBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies.
   */
  public static ExternalBrowserHandler newInstance(AppCompatActivity activity,
      IntentFactory intentFactory, UriFactory uriBuilder) {
    return new ExternalBrowserHandler(activity, intentFactory, uriBuilder);
  }
}
