package app.provider5

import devicelayout.DeviceMetricsProvider

/**
 * The device's metrics as a model: [ModelFactory] builds a new one from the app's
 * [DeviceMetricsProvider] on every get. No caller reads a member of it yet, so it only holds the
 * provider it was built from.
 */
class DeviceMetricsModel(val deviceMetricsProvider: DeviceMetricsProvider)
