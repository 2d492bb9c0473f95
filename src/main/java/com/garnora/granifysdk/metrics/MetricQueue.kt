/*
 * Keeps pending metrics in two maps keyed by metric key: continuous counts are summed per key, and
 * session counts are replaced by the latest value. Adding and draining go through runSynchronized,
 * which holds this queue's monitor while the block works with an Accessor. Add takes the lock once
 * per metric. A reader can call flushIfAnyMetrics inside one block to take both maps together.
 */
package com.garnora.granifysdk.metrics

/**
 * A thread-safe collection of metrics.
 *
 * See `HTTPMetricEndpoint` for usage.
 */
class MetricQueue {

    interface Accessor {
        fun addContinuousMetric(metric: Metric)
        fun addSessionMetric(metric: Metric)
        fun hasAnyMetrics(): Boolean
        fun flushContinuousMetrics(): Collection<Metric>
        fun flushSessionMetrics(): Collection<Metric>
        fun flushIfAnyMetrics(): MetricsData?
    }

    /**
     * As an inner class, it can reach the queue's private add and flush methods, which the
     * Accessor interface makes available only inside runSynchronized.
     */
    private inner class MetricQueueAccessor : Accessor {
        override fun addContinuousMetric(metric: Metric) {
            this@MetricQueue.addContinuousMetric(metric)
        }

        override fun addSessionMetric(metric: Metric) {
            this@MetricQueue.addSessionMetric(metric)
        }

        override fun hasAnyMetrics(): Boolean {
            return this@MetricQueue.hasAnyMetrics()
        }

        override fun flushContinuousMetrics(): Collection<Metric> {
            return this@MetricQueue.flushContinuousMetrics()
        }

        override fun flushSessionMetrics(): Collection<Metric> {
            return this@MetricQueue.flushSessionMetrics()
        }

        override fun flushIfAnyMetrics(): MetricsData? {
            // The check and both flushes share one call, so inside runSynchronized no metric can
            // arrive between them. When both maps are empty, it returns null rather than two empty
            // collections.
            return if (!hasAnyMetrics()) {
                null
            } else MetricsData(
                continuousMetrics = flushContinuousMetrics(),
                sessionMetrics = flushSessionMetrics(),
            )
        }
    }

    private val continuousMetrics = HashMap<String, Metric>()
    private val sessionMetrics = HashMap<String, Metric>()

    /**
     * The stored object is changed in place: counts 2 then 3 for one key leave a single Metric
     * with count 5. The first Metric added for a key becomes the stored object itself.
     */
    private fun addContinuousMetric(metric: Metric) {
        val existingMetric = continuousMetrics[metric.key]
        if (existingMetric != null) {
            existingMetric.count += metric.count
            return
        }
        continuousMetrics[metric.key] = metric
    }

    private fun addSessionMetric(metric: Metric) {
        // A later write replaces the earlier one, so counts 2 then 3 for one key leave 3.
        sessionMetrics[metric.key] = metric
    }

    fun hasContinuousMetrics(): Boolean {
        return !continuousMetrics.isEmpty()
    }

    fun hasSessionMetrics(): Boolean {
        return !sessionMetrics.isEmpty()
    }

    fun hasAnyMetrics(): Boolean {
        return hasSessionMetrics() || hasContinuousMetrics()
    }

    private fun flushContinuousMetrics(): Collection<Metric> {
        // The values are copied into a new list before clearing, because values is a live view of
        // the map and clear would also empty it.
        val continuousMetrics = ArrayList<Metric>()
        continuousMetrics.addAll(this.continuousMetrics.values)
        this.continuousMetrics.clear()
        return continuousMetrics
    }

    private fun flushSessionMetrics(): Collection<Metric> {
        val sessionMetrics = ArrayList<Metric>()
        sessionMetrics.addAll(this.sessionMetrics.values)
        this.sessionMetrics.clear()
        return sessionMetrics
    }

    /**
     * Locks on this MetricQueue instance and creates a fresh accessor on each call.
     */
    @Synchronized
    fun <T> runSynchronized(block: (Accessor) -> T): T {
        val accessor = MetricQueueAccessor()
        return block(accessor)
    }

    fun add(metric: Metric) {
        when (metric.type) {
            Metric.MetricType.CONTINUOUS -> runSynchronized { accessor -> accessor.addContinuousMetric(metric) }
            Metric.MetricType.SESSION -> runSynchronized { accessor -> accessor.addSessionMetric(metric) }
        }
    }
}
