/*
 * Dagger factory that builds a WelteRenSettingsProvider around the mbox client. Each get resolves
 * the client provider and passes the client to newInstance.
 */
package app.adobe.prefetch;

import abtest.MboxClient;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies WelteRenSettingsProvider wrapping the mbox client.
 */
public final class SessionFactory implements Factory<WelteRenSettingsProvider> {
    private final Provider<MboxClient> mboxClientProvider;

    private SessionFactory(Provider<MboxClient> mboxClientProvider) {
        this.mboxClientProvider = mboxClientProvider;
    }

    public static SessionFactory create(Provider<MboxClient> mboxClientProvider) {
        return new SessionFactory(mboxClientProvider);
    }

    public static WelteRenSettingsProvider newInstance(MboxClient mboxClient) {
        return new WelteRenSettingsProvider(mboxClient);
    }

    /**
     * No caching here: every call constructs a new settings provider, even when the mbox client
     * provider hands back the same client.
     */
    @Override
    public WelteRenSettingsProvider get() {
        return newInstance(this.mboxClientProvider.get());
    }
}
