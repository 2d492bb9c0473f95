/*
 * Supplies Charsets instances from an AppSettings2, a TimeZoneOffsetProvider and a Channel2.
 * create keeps the three providers. get resolves them, and newInstance passes them to the Charsets
 * constructor as source, repository and helper, in that order. No instance is cached, so each get
 * call constructs a new Charsets.
 */
package app.data;

import channels.Channel2;

import app.checkout5.AppSettings2;
import app.checkout5.TimeZoneOffsetProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link Factory} for {@link Charsets}.
 */
public final class DataFactory implements Factory<Charsets> {
    private final Provider<AppSettings2> sourceProvider;
    private final Provider<TimeZoneOffsetProvider> repositoryProvider;
    private final Provider<Channel2> helperProvider;

    private DataFactory(Provider<AppSettings2> sourceProvider,
                         Provider<TimeZoneOffsetProvider> repositoryProvider,
                         Provider<Channel2> helperProvider) {
        this.sourceProvider = sourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.helperProvider = helperProvider;
    }

    public static DataFactory create(
            Provider<AppSettings2> sourceProvider,
            Provider<TimeZoneOffsetProvider> repositoryProvider,
            Provider<Channel2> helperProvider) {
        return new DataFactory(sourceProvider, repositoryProvider, helperProvider);
    }

    /**
     * Direct construction path shared with get, usable when the three dependencies already exist.
     */
    public static Charsets newInstance(
            AppSettings2 source, TimeZoneOffsetProvider repository, Channel2 helper) {
        return new Charsets(source, repository, helper);
    }

    @Override
    public Charsets get() {
        return newInstance(sourceProvider.get(), repositoryProvider.get(), helperProvider.get());
    }
}
