/*
 * Static factories that wire feature flag parts together. One builds a flag resolver from a client
 * factory, a flag provider and a default value provider. The other joins memory and file storage
 * of flag values into a single Storage.
 */
package app.featureflags

import app.featureflags2.CompositeFeatureFlagStorage
import app.featureflags2.CustomDefaultValueProvider
import app.featureflags2.FeatureFlagResolverBuilder
import app.featureflags2.FeatureFlagValuesFileStorage
import app.featureflags2.FeatureFlagValuesMemoryStorage
import app.featureflags3.DorreRioClientFactory
import app.featureflags3.FeatureFlagProvider
import com.evtetra.common.storages.Storage
import com.evtetra.models.dto.FeatureFlagValues

abstract class FeatureFlags {
    companion object {
        @JvmStatic
        fun createFeatureFlags(
            initializer: DorreRioClientFactory,
            launchDarklyFlagResolver: FeatureFlagProvider,
            customDefaultValueProvider: CustomDefaultValueProvider,
        ): DorreRioClientFactory {
            // The built resolver is wrapped with defaults, and the delegate property of that
            // wrapped result is what gets returned as the DorreRioClientFactory.
            return FeatureFlagResolverBuilder.create(
                initializer,
                launchDarklyFlagResolver,
                customDefaultValueProvider
            )
                .wrapWithDefaults().delegate
        }

        @JvmStatic
        fun createFeatureFlagStorage(
            memoryStorage: FeatureFlagValuesMemoryStorage,
            fileStorage: FeatureFlagValuesFileStorage,
        ): Storage<FeatureFlagValues> {
            return CompositeFeatureFlagStorage(memoryStorage, fileStorage)
        }
    }
}
