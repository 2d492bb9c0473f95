/*
 * Holds a repository provider and a config provider and resolves them only inside get(),
 * repository first and then config. newInstance skips the providers and builds the parser from
 * ready values. Because the constructor is private, create is the only way to obtain a factory.
 */
package app.featureconfig;

import app.daltano.SolbelioRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SolbelioDescriptionParser; every get() resolves both providers and creates a new
 * parser.
 */
public final class DataSourceFactory implements Factory<SolbelioDescriptionParser> {
    private final Provider<SolbelioRepository> serviceProvider;
    private final Provider<SolbelioConfig> configProvider;

    private DataSourceFactory(Provider<SolbelioRepository> serviceProvider,
                              Provider<SolbelioConfig> configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public SolbelioDescriptionParser get() {
        return newInstance(serviceProvider.get(), configProvider.get());
    }

    public static DataSourceFactory create(Provider<SolbelioRepository> serviceProvider,
                                           Provider<SolbelioConfig> configProvider) {
        return new DataSourceFactory(serviceProvider, configProvider);
    }

    /**
     * Does no checking of its arguments; they are passed to the SolbelioDescriptionParser
     * constructor as given.
     */
    public static SolbelioDescriptionParser newInstance(SolbelioRepository serviceProvider,
                                                         SolbelioConfig configProvider) {
        return new SolbelioDescriptionParser(serviceProvider, configProvider);
    }
}
