/*
 * Decorates another DorreRioClientFactory by initializing the delegate's client and, when that
 * client is a LaunchDarklyDorreRioClient, wrapping it. In the wrapper, string, boolean and variant
 * lookups go through the FeatureFlagProvider, with fallback values from the
 * CustomDefaultValueProvider. The wrapper reaches both providers through the initializer instance
 * passed to it.
 */
package app.featureflags2

import app.featureflags3.FeatureFlagProvider
import app.featureflags3.DorreRioClientFactory
import com.evtetra.common.dorrerio.DorreRioClientCompat

class CompatDorreRioInitializer(
  private val delegate: DorreRioClientFactory,
  private val flagResolver: FeatureFlagProvider,
  private val customDefaultValueProvider: CustomDefaultValueProvider
) : DorreRioClientFactory {

  /**
   * Only a LaunchDarklyDorreRioClient gets wrapped; any other client from the delegate is
   * returned unchanged.
   */
  override fun initialize(): DorreRioClientCompat {
    val dorreRioClient = delegate.initialize()
    return if (dorreRioClient is LaunchDarklyDorreRioClient) {
      CompatDorreRioClient(dorreRioClient, this)
    } else {
      dorreRioClient
    }
  }

  // Resolves flags through the flag resolver, using the custom default values
  private class CompatDorreRioClient(
    private val compat: DorreRioClientCompat,
    private val initializer: CompatDorreRioInitializer
  ) : DorreRioClientCompat {

    /**
     * This cast cannot fail, because initialize only builds this wrapper around a
     * LaunchDarklyDorreRioClient.
     */
    private val featureClient = compat as LaunchDarklyDorreRioClient

    /**
     * The default is looked up by the feature key itself, so each string flag can have its own
     * fallback.
     */
    override fun getString(featureKey: String): String {
      return initializer.flagResolver.getStringFlag(
        featureKey,
        initializer.customDefaultValueProvider.getStringDefault(featureKey),
        compat as LaunchDarklyDorreRioClient
      )
    }

    /**
     * Unlike getString, the default comes from one fixed key, so every boolean flag falls back to
     * the same value.
     */
    override fun getBoolean(featureKey: String): Boolean {
      return initializer.flagResolver.getBooleanFlag(
        featureKey,
        initializer.customDefaultValueProvider.getBooleanDefault(
          "DEFAULT_BOOLEAN_FALSE_KEY"
        ),
        compat as LaunchDarklyDorreRioClient
      )
    }

    /**
     * Skips the flag resolver and acts on the wrapped client directly.
     */
    override fun remove(globalUserId: String) {
      featureClient.remove(globalUserId)
    }

    /**
     * Uses the same shared boolean default as getBoolean; the resolver decides whether the flag's
     * variant matches targetKey.
     */
    override fun matches(featureKey: String, targetKey: String): Boolean {
      return initializer.flagResolver.getFlagVariant(
        featureKey,
        targetKey,
        initializer.customDefaultValueProvider.getBooleanDefault(
          "DEFAULT_BOOLEAN_FALSE_KEY"
        ),
        compat as LaunchDarklyDorreRioClient
      )
    }
  }
}
