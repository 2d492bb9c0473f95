/*
 * Dagger factory that builds a new WebViewModule on each get from four providers: EventBus,
 * InputResolver, InternalWebViewUrlSafeGuard and UserAgentBuilder. The module stores these under
 * other names, so the order in create is what links each one to its role.
 */
package app.module3;

import app.checkout5.UserAgentBuilder;
import app.injection.InputResolver;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.common.utils.InternalWebViewUrlSafeGuard;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewModuleFactory implements Factory<WebViewModule> {
  private final Provider<EventBus> eventBusProvider;
  /**
   * Holds the InputResolver provider that the constructor receives as webViewConfigProvider;
   * settingsProvider likewise holds webViewSettingsProvider.
   */
  private final Provider<InputResolver> configProvider;
  private final Provider<InternalWebViewUrlSafeGuard> urlGuardProvider;
  private final Provider<UserAgentBuilder> settingsProvider;

  private WebViewModuleFactory(Provider<EventBus> eventBusProvider, Provider<InputResolver> webViewConfigProvider, Provider<InternalWebViewUrlSafeGuard> urlGuardProvider, Provider<UserAgentBuilder> webViewSettingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configProvider = webViewConfigProvider;
    this.urlGuardProvider = urlGuardProvider;
    this.settingsProvider = webViewSettingsProvider;
  }

  public static WebViewModuleFactory of(Provider<EventBus> eventBusProvider, Provider<InputResolver> webViewConfigProvider, Provider<InternalWebViewUrlSafeGuard> urlGuardProvider, Provider<UserAgentBuilder> webViewSettingsProvider) {
    return new WebViewModuleFactory(eventBusProvider, webViewConfigProvider, urlGuardProvider, webViewSettingsProvider);
  }

  /**
   * urlGuard comes before webViewSettings here, matching the WebViewModule constructor.
   */
  public static WebViewModule create(EventBus eventBus, InputResolver webViewConfig, InternalWebViewUrlSafeGuard urlGuard, UserAgentBuilder webViewSettings) {
    return new WebViewModule(eventBus, webViewConfig, urlGuard, webViewSettings);
  }

  @Override
  public WebViewModule get() {
    // Each get reads all four providers once, in constructor order.
    return create(eventBusProvider.get(), configProvider.get(), urlGuardProvider.get(), settingsProvider.get());
  }
}
