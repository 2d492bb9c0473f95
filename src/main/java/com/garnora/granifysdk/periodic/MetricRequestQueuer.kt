/*
 * Periodically sends collected metrics. On each run it walks every endpoint of the
 * MetricCollector. For each endpoint whose queue holds metrics, it flushes them and posts them as
 * a MetricRequestModel to that endpoint's path. Responses go to onSuccessfulRequest, and errors
 * are only logged.
 */
package com.garnora.granifysdk.periodic

import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.metrics.HTTPMetricEndpoint
import com.garnora.granifysdk.metrics.MetricCollector
import com.garnora.granifysdk.metrics.MetricsData
import com.garnora.granifysdk.requests.JsonPostRequestDetails
import com.garnora.granifysdk.requests.JsonRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.requests.matching.metrics.MetricRequestModel
import com.garnora.granifysdk.requests.matching.metrics.MetricResponseModel
import com.garnora.granifysdk.state.State

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class MetricRequestQueuer(
    private val state: State,
    private val volleyRequester: VolleyRequester,
    private val metricCollector: MetricCollector,
    executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(),
) : PeriodicRequestQueuer(0, DELAY_PERIOD_SECONDS, executor) {
    companion object {
        private const val INITIAL_DELAY_SECONDS = 0L
        private const val DELAY_PERIOD_SECONDS = 1L
    }

    internal fun onSuccessfulRequest(model: MetricResponseModel?) {
    }

    private fun requestDetails(
        metricsData: MetricsData,
        endpoint: HTTPMetricEndpoint,
    ): JsonRequestDetails {
        // The continuous and session metrics are sent together with the state in a single body.
        val body = MetricRequestModel(
            state,
            metricsData.continuousMetrics,
            metricsData.sessionMetrics,
        ).toJSONObject()

        return JsonPostRequestDetails(endpoint.path(), body)
    }

    override fun queueRequest() {
        for (endpoint in this.metricCollector.endpoints()) {
            // hasAnyMetrics is only a pre-check. flushIfAnyMetrics inside runSynchronized makes
            // the real decision, and if it returns null, for example because the queue emptied
            // between the two calls, the endpoint is skipped.
            if (endpoint.queue().hasAnyMetrics()) {
                val metricsData: MetricsData = endpoint.queue().runSynchronized {
                    it.flushIfAnyMetrics()
                } ?: continue

                // The flushed metrics have already left the queue by this point, and the error
                // callback only writes to the Logger.
                volleyRequester.queueRequest(
                    requestDetails(metricsData, endpoint),
                    MetricResponseModel.MetricResponseDeserializer(),
                    { message, level -> Logger.write(message, level) },
                    {
                        onSuccessfulRequest(it)
                    },
                )
            }
        }
    }
}
