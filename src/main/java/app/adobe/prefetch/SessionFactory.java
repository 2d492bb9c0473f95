package app.adobe.prefetch;

import abtest.MboxClient;
import yq0.e_2;
import yq0.j_2;

/**
 * Supplies WelteRenSettingsProvider wrapping the mbox client.
 */
public final class SessionFactory implements e_2<WelteRenSettingsProvider> {
    private final j_2<MboxClient> mboxClientProvider;

    private SessionFactory(j_2<MboxClient> mboxClientProvider) {
        this.mboxClientProvider = mboxClientProvider;
    }

    public static SessionFactory create(j_2<MboxClient> mboxClientProvider) {
        return new SessionFactory(mboxClientProvider);
    }

    public static WelteRenSettingsProvider newInstance(MboxClient mboxClient) {
        return new WelteRenSettingsProvider(mboxClient);
    }

    @Override
    public WelteRenSettingsProvider get() {
        // Builds a new settings provider per call from the current MboxClient.
        return newInstance(this.mboxClientProvider.get());
    }
}
