package app.featureflags

/**
 * Posted on the event bus once the feature flag values have been synchronised.
 */
class FeatureFlagsSyncedEvent
