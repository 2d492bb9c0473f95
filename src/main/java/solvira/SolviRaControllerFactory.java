/*
 * Lets the dependency graph build a SolviRaController without knowing its constructor: get
 * resolves five providers and calls newInstance, which forwards the values to the constructor.
 */
package solvira;

import android.content.Context;

import app.checkout5.AppSettings2;
import app.checkout5.UserAgentBuilder;
import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a SolviRaController from five providers. Each call to get builds a new controller
 * with freshly fetched dependencies.
 */
public final class SolviRaControllerFactory implements Factory<SolviRaController> {
    /**
     * Supplies the WebViewFactory the controller calls when it first needs a WebView.
     */
    private final Provider<SolviRaController.WebViewFactory> webViewFactoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppSettings2> configProvider;
    /**
     * Supplies the AppConfiguration the controller keeps as its environment, used for the site
     * code in transaction ids and the base URL of the prefs page.
     */
    private final Provider<AppConfiguration> sessionProvider;
    private final Provider<UserAgentBuilder> userAgentHelperProvider;

    private SolviRaControllerFactory(Provider<SolviRaController.WebViewFactory> webViewFactoryProvider, Provider<Context> contextProvider, Provider<AppSettings2> configProvider, Provider<AppConfiguration> sessionProvider, Provider<UserAgentBuilder> userAgentHelperProvider) {
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.userAgentHelperProvider = userAgentHelperProvider;
    }

    @Override
    public SolviRaController get() {
        // Providers are resolved in constructor order. Each new controller has its own WebView
        // field and load counter, so controllers returned here share no state.
        return newInstance(webViewFactoryProvider.get(), contextProvider.get(), configProvider.get(), sessionProvider.get(), userAgentHelperProvider.get());
    }

    public static SolviRaControllerFactory create(Provider<SolviRaController.WebViewFactory> webViewFactoryProvider, Provider<Context> contextProvider, Provider<AppSettings2> configProvider, Provider<AppConfiguration> sessionProvider, Provider<UserAgentBuilder> userAgentHelperProvider) {
        return new SolviRaControllerFactory(webViewFactoryProvider, contextProvider, configProvider, sessionProvider, userAgentHelperProvider);
    }

    /**
     * Static, so a graph can build the controller from values it already holds.
     */
    public static SolviRaController newInstance(SolviRaController.WebViewFactory factory, Context context, AppSettings2 config, AppConfiguration environment, UserAgentBuilder userAgentHelper) {
        return new SolviRaController(factory, context, config, environment, userAgentHelper);
    }
}
