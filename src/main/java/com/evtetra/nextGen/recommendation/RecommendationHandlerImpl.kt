/*
 * Turns recommendation calls into EventHubStore actions and makes sure every outgoing metrics
 * event carries a valid access token. Construction, setSessionType and any send without a token go
 * through fetchEventHubAccess, which compares current values with ones kept in shared preferences
 * and dispatches FetchEventHubAccess when they differ. sendEventHubAction waits on
 * ensureValidToken, which runs its work at once or polls the store until a token arrives; all
 * background work shares one scope.
 */
package com.evtetra.nextGen.recommendation

import android.content.Context
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.utils.IESharedPreferenceUtils
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.nextGen.recommendation.EventHub.MetricsEventBase
import com.evtetra.nextGen.recommendation.EventHub.MetricsEventBase.newBuilder
import com.evtetra.nextGen.recommendation.models.CommentEvent
import com.evtetra.nextGen.recommendation.models.EventHubAccessParams
import com.evtetra.nextGen.recommendation.models.EventHubEvent
import com.evtetra.nextGen.recommendation.models.EventHubSessionType
import com.evtetra.nextGen.recommendation.models.FastForwardEvent
import com.evtetra.nextGen.recommendation.models.MuteEvent
import com.evtetra.nextGen.recommendation.models.ProductViewEvent
import com.evtetra.nextGen.recommendation.models.ReactionEvent
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.evtetra.nextGen.recommendation.models.RewindEvent
import com.evtetra.nextGen.recommendation.models.ShareEvent
import com.evtetra.nextGen.recommendation.models.WatchEvent
import com.evtetra.nextGen.store.EventHubAction
import com.evtetra.nextGen.store.EventHubStore
import java.time.Instant
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Because dispatcher has a default but is not the last parameter, callers relying on the default
 * must name customerProfile, as rememberRecommendationHandler does.
 */
class RecommendationHandlerImpl(
    private val eventHubStore: EventHubStore,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val customerProfile: CustomerProfile
) : RecommendationHandler {
    /**
     * Every fetch and poll launched here shares this scope, and the poll loop's isActive check
     * ends that loop once the scope is cancelled.
     */
    private val coroutineScope = CoroutineScope(dispatcher)

    /**
     * Construction alone starts an access check against the store's current session type and
     * access params.
     */
    init {
        val accessParams = eventHubStore.accessParamsSubscription.statePublisher.value.accessParams
        fetchEventHubAccess(
            eventHubStore.sessionTypeSubscription.statePublisher.value.eventHubSessionType,
            accessParams
        )
    }

    /**
     * When the store holds a Success with a non-blank, valid JWT, onTokenExist runs at once on the
     * caller's thread. Otherwise a fetch is started and a loop checks the store every 100 ms,
     * calling onTokenExist on the scope's dispatcher once such a token appears; each such call has
     * its own loop, so pending events fire independently.
     */
    private fun ensureValidToken(
        onTokenExist: (EventHubAccessParams) -> Unit
    ) {
        if (eventHubStore.state().accessParams is Result.Success) {
            val eventHubParams =
                (eventHubStore.state().accessParams as Result.Success<EventHubAccessParams>).data;
            if (eventHubParams.jwtToken.isNotBlank() && eventHubParams.isTokenValid()) {
                onTokenExist(eventHubParams)
                return
            }
        }
        fetchEventHubAccess(
            eventHubStore.state().eventHubSessionType,
            eventHubStore.state().accessParams
        )
        // Poll until a valid token becomes available
        coroutineScope.launch {
            while (true) {
                if (!isActive) {
                    return@launch
                }
                delay(100)
                val accessParams = eventHubStore.state().accessParams
                if (accessParams is Result.Success) {
                    if (accessParams.data.jwtToken.isNotBlank() && accessParams.data.isTokenValid()) {
                        onTokenExist(accessParams.data)
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * Dispatches FetchEventHubAccess when the params are still Pending, when the session type or
     * stored expiry requires it, or when the customer id differs from the id saved under
     * eventHubDeviceId. The saved previous JWT is passed only when those ids match, two nulls
     * included; a different customer fetches without it.
     */
    private fun fetchEventHubAccess(
        sessionType: EventHubSessionType,
        accessParams: Result<EventHubAccessParams>
    ) {
        coroutineScope.launch {
            val customerId: String? = customerProfile.getLocalyticsId();
            val persistedDeviceId = IESharedPreferenceUtils.getValue(
                context,
                "eventHubDeviceId",
                null
            )

            if (accessParams == Result.Pending ||
                isFetchEventHubAccessRequired(sessionType) ||
                customerId != persistedDeviceId
            ) {
                eventHubStore.dispatch(
                    EventHubAction.FetchEventHubAccess(
                        sessionType,
                        when (customerId) {
                            persistedDeviceId -> {
                                IESharedPreferenceUtils.getValue(
                                    context,
                                    "eventHubPreviousJwt",
                                    null
                                )
                            }

                            else -> {
                                null
                            }
                        },
                        customerId,
                        context
                    )
                )
            }
        }
    }

    private fun isFetchEventHubAccessRequired(sessionType: EventHubSessionType): Boolean {
        return isSessionTypeDifferent(sessionType) || isStoredTokenExpired()
    }

    /**
     * A missing stored value never equals a name, so it counts as different and forces a fetch.
     */
    private fun isSessionTypeDifferent(sessionType: EventHubSessionType): Boolean {
        val persistedSessionType = IESharedPreferenceUtils.getValue(
            context,
            "eventHubSessionType",
            null
        )
        return sessionType.name.lowercase() != persistedSessionType
    }

    private fun isStoredTokenExpired(): Boolean {
        val persistedTokenExpiration = IESharedPreferenceUtils.getValue(
            context,
            "eventHubTokenExpiration",
            null
        )
        // A missing expiry falls back to 0, the epoch, which the current time is always after, so
        // it reads as expired.
        return Instant.now()
            .isAfter(Instant.ofEpochMilli(persistedTokenExpiration?.toLong() ?: 0))
    }

    /**
     * The event time is taken when the callback runs, so if the token had to be polled for, it
     * lags the call; a token found on the third poll puts it about 300 ms late.
     */
    override fun sendEventHubAction(action: EventHubEvent<*>) {
        ensureValidToken { eventHubParams ->
            val eventBuilder: MetricsEventBase.Builder =
                newBuilder().setJwtToken(eventHubParams.jwtToken).setEventTime(Date().time);

            when (action) {
                is WatchEvent -> eventBuilder.setWatch(action.toProto())
                is CommentEvent -> eventBuilder.setComment(action.toProto())
                is MuteEvent -> eventBuilder.setMute(action.toProto())
                is RewindEvent -> eventBuilder.setRewind(action.toProto())
                is FastForwardEvent -> eventBuilder.setFf(action.toProto())
                is ProductViewEvent -> eventBuilder.setProduct(action.toProto())
                is ReactionEvent -> eventBuilder.setReaction(action.toProto())
                is ShareEvent -> eventBuilder.setShare(action.toProto())
            }

            val metricsEventBase = eventBuilder.build()
            eventHubStore.dispatch(EventHubAction.SendEventHubAction(eventHubParams, metricsEventBase))
        }
    }

    override fun setRecommendationPreference(
        recommendationPreference: RecommendationPreference
    ) {
        // Dispatching only on change makes repeating the same preference a no-op.
        if (eventHubStore.state().recommendationPreference != recommendationPreference) {
            eventHubStore.dispatch(
                EventHubAction.SetRecommendationPreference(recommendationPreference)
            )
        }
    }

    override fun setSessionType(
        eventHubSessionType: EventHubSessionType
    ) {
        val prevValue = eventHubStore.state().eventHubSessionType
        val accessParams = eventHubStore.state().accessParams

        // The new type goes to the fetch directly since the store keeps the old one until the
        // dispatch below.
        if (eventHubSessionType != prevValue) {
            fetchEventHubAccess(
                eventHubSessionType, accessParams
            )
            eventHubStore.dispatch(EventHubAction.SetEventHubSessionType(eventHubSessionType))
        }
    }
}
