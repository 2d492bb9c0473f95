/*
 * Holds a client factory and can replace it with a CompatDorreRioInitializer that wraps it
 * together with the flag provider and the custom defaults. Callers then read the result from
 * delegate.
 */
package app.featureflags2

import app.featureflags3.FeatureFlagProvider

class FeatureFlagResolverBuilder private constructor(
    delegate: app.featureflags3.DorreRioClientFactory,
    private val resolver: FeatureFlagProvider,
    private val defaults: CustomDefaultValueProvider,
) {
    var delegate: app.featureflags3.DorreRioClientFactory = delegate
        private set

    fun wrapWithDefaults(): FeatureFlagResolverBuilder {
        // Each call wraps the current delegate again, so calling it twice nests two wrappers.
        delegate = CompatDorreRioInitializer(delegate, resolver, defaults)

        return this
    }

    companion object {
        fun create(
            delegate: app.featureflags3.DorreRioClientFactory,
            launchDarklyFlagResolver: FeatureFlagProvider,
            customDefaultValueProvider: CustomDefaultValueProvider,
        ) = FeatureFlagResolverBuilder(delegate, launchDarklyFlagResolver, customDefaultValueProvider)
    }
}
