/*
 * Groups the shared state, configuration, match request mutator, Volley requester and the match,
 * metric, offer event and site configuration components into one value that can be passed around
 * as a unit.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.mutators.ModelMutator
import com.garnora.granifysdk.periodic.MatchQueuer
import com.garnora.granifysdk.periodic.MetricRequestQueuer
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.requests.granify.config.SiteConfigurationRequester
import com.garnora.granifysdk.requests.matching.match.MatchRequestModel
import com.garnora.granifysdk.requests.matching.offerEvents.OfferEventQueuer
import com.garnora.granifysdk.state.State

/**
 * Being a data class, copy() and equals work only on these eight references, so copies share the
 * same underlying objects.
 */
data class ActivatedSDKContext(
    val state: State,
    val sdkConfiguration: SDKConfiguration,
    val matchRequestMutator: ModelMutator<MatchRequestModel>,
    val volleyRequester: VolleyRequester,
    val matchQueuer: MatchQueuer,
    val metricRequestQueuer: MetricRequestQueuer,
    val siteConfigRequester: SiteConfigurationRequester,
    val offerEventQueuer: OfferEventQueuer
)
