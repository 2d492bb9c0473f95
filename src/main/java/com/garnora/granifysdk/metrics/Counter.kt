package com.garnora.granifysdk.metrics

object Counter {
    private var metricCollector: MetricCollector? = null

    /**
     * Sets the metric collector to receive metric updates when `count(key:by:)` or `countOnce(key:by:)`
     * is invoked.
     */
    fun initialize(collector: MetricCollector) {
        metricCollector = collector
    }

    /**
     * Will increment a counter with a given key.
     *
     * Values added for the same key are combined into a single value.
     *
     * @param key the key to identify the metric
     * @param count value by which to increment the metric
     */
    fun count(key: String, count: Int = 1) {
        // Until initialize runs the collector is null, so counts made earlier are dropped, not
        // held back.
        metricCollector?.add(key, count, com.garnora.granifysdk.metrics.Metric.MetricType.CONTINUOUS)
    }

    /**
     * Will set a session counter with a given key.
     *
     * The same key can only have one value. If this function is invoked multiple times with the same key,
     * then only the last call will be used as a value.
     *
     * @param key the key to identify the metric
     * @param count value of the metric
     */
    fun countOnce(key: String, count: Int = 1) {
        // Session values replace rather than add; the queue keeps only the last value given for
        // each key.
        metricCollector?.add(key, count, com.garnora.granifysdk.metrics.Metric.MetricType.SESSION)
    }
}
