/*
 * Dagger factory for HomePageMapper: create keeps a provider of UrlHttpsEnforcer, and each get
 * call asks that provider for an enforcer and builds a new mapper through newInstance, so no
 * mapper is cached here.
 */
package app.homepage;

import com.evtetra.common.utils.UrlHttpsEnforcer;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomePageMapperFactory implements Factory<HomePageMapper> {
    private final Provider<UrlHttpsEnforcer> provider;

    private HomePageMapperFactory(Provider<UrlHttpsEnforcer> provider) {
        this.provider = provider;
    }

    public static HomePageMapperFactory create(Provider<UrlHttpsEnforcer> provider) {
        return new HomePageMapperFactory(provider);
    }

    public static HomePageMapper newInstance(UrlHttpsEnforcer urlEnforcer) {
        return new HomePageMapper(urlEnforcer);
    }

    @Override
    public HomePageMapper get() {
        return newInstance(provider.get());
    }
}
