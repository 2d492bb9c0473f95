/*
 * Builds Session objects for Dagger from six providers. create captures them, and each get call
 * resolves every one, including a plain String through tokenProvider. It hands the values to
 * newInstance, which calls the Session constructor directly. Nothing is cached, so two get calls
 * produce two distinct Session objects, and each call asks every provider again.
 */
package app.analytics.di;

import app.converter.BreadcrumbData;
import app.uri.UrlRequest;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import dagger.internal.Factory;
import dagger.internal.Provider;
import pr.DataLoader;

public final class SessionFactory implements Factory<Session> {
    private final Provider<DataLoader<BreadcrumbData, UrlRequest>> poolProvider;

    private final Provider<AccountMediator> handlerProvider;

    private final Provider<Host> hostProvider;

    private final Provider<ListenerRegistry> cmsProvider;

    /**
     * Resolved afresh on every get call, so a Session receives whatever String this provider
     * returns at the moment that Session is built.
     */
    private final Provider<String> tokenProvider;

    private final Provider<SettingsRegistry> registryProvider;

    private SessionFactory(Provider<DataLoader<BreadcrumbData, UrlRequest>> poolProvider,
            Provider<AccountMediator> handlerProvider, Provider<Host> hostProvider,
            Provider<ListenerRegistry> cmsProvider, Provider<String> tokenProvider,
            Provider<SettingsRegistry> registryProvider) {
        this.poolProvider = poolProvider;
        this.handlerProvider = handlerProvider;
        this.hostProvider = hostProvider;
        this.cmsProvider = cmsProvider;
        this.tokenProvider = tokenProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public Session get() {
        // The providers are called in field order, and their values reach newInstance and the
        // Session constructor by position.
        return newInstance(poolProvider.get(), handlerProvider.get(), hostProvider.get(), cmsProvider.get(),
                tokenProvider.get(), registryProvider.get());
    }

    public static SessionFactory create(Provider<DataLoader<BreadcrumbData, UrlRequest>> poolProvider,
            Provider<AccountMediator> handlerProvider, Provider<Host> hostProvider,
            Provider<ListenerRegistry> cmsProvider, Provider<String> tokenProvider,
            Provider<SettingsRegistry> registryProvider) {
        return new SessionFactory(poolProvider, handlerProvider, hostProvider, cmsProvider, tokenProvider,
                registryProvider);
    }

    public static Session newInstance(DataLoader<BreadcrumbData, UrlRequest> pool, AccountMediator handler, Host host,
            ListenerRegistry cms, String token, SettingsRegistry registry) {
        return new Session(pool, handler, host, cms, token, registry);
    }
}
