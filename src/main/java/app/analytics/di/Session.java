package app.analytics.di;

import app.converter.BreadcrumbData;
import app.uri.UrlRequest;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.appsettings.SettingsRegistry;
import pr.DataLoader;

/**
 * What SessionFactory builds on each get(): it holds the six values the factory passes, in the
 * factory's argument order. No caller reads anything from it yet.
 */
public class Session {

    private final DataLoader<BreadcrumbData, UrlRequest> pool;

    private final AccountMediator handler;

    private final Host host;

    private final ListenerRegistry cms;

    private final String token;

    private final SettingsRegistry registry;

    public Session(DataLoader<BreadcrumbData, UrlRequest> pool, AccountMediator handler, Host host,
            ListenerRegistry cms, String token, SettingsRegistry registry) {
        this.pool = pool;
        this.handler = handler;
        this.host = host;
        this.cms = cms;
        this.token = token;
        this.registry = registry;
    }
}
