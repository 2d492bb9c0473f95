package v20

/**
 * The feature-flag client as app.features hands it out (FeatureClientFactory); the wrapper behind it
 * keeps the flag client provider.
 */
interface FeatureClient
