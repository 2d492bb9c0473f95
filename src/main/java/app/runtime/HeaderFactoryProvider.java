package app.runtime;

import dagger.internal.Factory;

/**
 * A Dagger-style factory whose get returns a new HeaderFactory on every call. The shared factory
 * instance is created lazily in a holder class on the first getInstance call.
 */
public final class HeaderFactoryProvider implements Factory<HeaderFactory> {

    public static HeaderFactoryProvider getInstance() {
        return ProviderHolder.instance;
    }

    public static HeaderFactory createHeaders() {
        return new HeaderFactory();
    }

    @Override
    public HeaderFactory get() {
        return createHeaders();
    }

    private static final class ProviderHolder {
        static final HeaderFactoryProvider instance = new HeaderFactoryProvider();
    }

}
