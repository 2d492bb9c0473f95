package solvira;

import android.content.Context;

import app.checkout5.AppSettings2;
import app.checkout5.UserAgentBuilder;
import app.core.AppConfiguration;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a SolviRaController from five providers. Each call to get builds a new controller
 * with freshly fetched dependencies.
 */
public final class SolviRaControllerFactory implements e_2<SolviRaController> {
    private final j_2<SolviRaController.WebViewFactory> webViewFactoryProvider;
    private final j_2<Context> contextProvider;
    private final j_2<AppSettings2> configProvider;
    /**
     * Supplies the AppConfiguration passed to the controller as its environment.
     */
    private final j_2<AppConfiguration> sessionProvider;
    private final j_2<UserAgentBuilder> userAgentHelperProvider;

    private SolviRaControllerFactory(j_2<SolviRaController.WebViewFactory> webViewFactoryProvider, j_2<Context> contextProvider, j_2<AppSettings2> configProvider, j_2<AppConfiguration> sessionProvider, j_2<UserAgentBuilder> userAgentHelperProvider) {
        this.webViewFactoryProvider = webViewFactoryProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.userAgentHelperProvider = userAgentHelperProvider;
    }

    @Override
    public SolviRaController get() {
        return newInstance(webViewFactoryProvider.get(), contextProvider.get(), configProvider.get(), sessionProvider.get(), userAgentHelperProvider.get());
    }

    /**
     * Keeps the providers and reads them only when get is called, not here.
     */
    public static SolviRaControllerFactory create(j_2<SolviRaController.WebViewFactory> webViewFactoryProvider, j_2<Context> contextProvider, j_2<AppSettings2> configProvider, j_2<AppConfiguration> sessionProvider, j_2<UserAgentBuilder> userAgentHelperProvider) {
        return new SolviRaControllerFactory(webViewFactoryProvider, contextProvider, configProvider, sessionProvider, userAgentHelperProvider);
    }

    /**
     * Builds a controller directly from ready instances; get uses the same route.
     */
    public static SolviRaController newInstance(SolviRaController.WebViewFactory factory, Context context, AppSettings2 config, AppConfiguration environment, UserAgentBuilder userAgentHelper) {
        return new SolviRaController(factory, context, config, environment, userAgentHelper);
    }
}
