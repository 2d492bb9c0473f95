/*
 * Dagger factory that builds a UserAgentBuilder from a BuildConfigProvider. get asks the stored
 * provider for a value each time and hands it to newInstance, so every call returns a new builder.
 */
package app.checkout5;

import config.BuildConfigProvider;

public final class SingleProviderFactory implements dagger.internal.Factory<UserAgentBuilder> {

    private final dagger.internal.Provider<BuildConfigProvider> provider;

    private SingleProviderFactory(dagger.internal.Provider<BuildConfigProvider> provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(dagger.internal.Provider<BuildConfigProvider> provider) {
        return new SingleProviderFactory(provider);
    }

    public static UserAgentBuilder newInstance(BuildConfigProvider buildIdentity) {
        return new UserAgentBuilder(buildIdentity);
    }

    @Override
    public UserAgentBuilder get() {
        return newInstance(provider.get());
    }

}
