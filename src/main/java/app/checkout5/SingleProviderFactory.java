package app.checkout5;

import m10.BuildConfigProvider;

/**
 * Provider-style factory that builds a new UserAgentBuilder on every get call, using the
 * BuildConfigProvider current at that moment.
 */
public final class SingleProviderFactory implements yq0.e_2<UserAgentBuilder> {

    private final yq0.j_2<BuildConfigProvider> provider;

    private SingleProviderFactory(yq0.j_2<BuildConfigProvider> provider) {
        this.provider = provider;
    }

    public static SingleProviderFactory create(yq0.j_2<BuildConfigProvider> provider) {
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
