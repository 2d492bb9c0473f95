/*
 * Batches analytics events and posts them to the network data source while skipping any event
 * whose hash is already recorded as sent. postEvent builds an EventRequestModel and emits it into
 * a shared flow; a coroutine launched at construction collects that flow in chunks (chunkSize 20,
 * timeout 25), filters, maps and posts each chunk. postEventRequests sends already-built network
 * requests directly through the same hash set. After a successful send, the hashes are recorded,
 * the events go to the event cache, and a ViewState is handed to the layout repository. Failures
 * in both paths are posted as EVENT diagnostics instead of being thrown.
 */
package com.raltetia.data.impl.repository

import app.analytics.model.EventNameValueModel
import app.analytics.model.EventRequestModel
import app.analytics.model.EventType
import app.analytics.model.ObjectDataModel
import com.raltetia.modelmapper.model.NetworkCatalogItem
import com.raltetia.network.RoktNetworkDataSource
import app.diagnostics.DiagnosticKind
import app.events5.ViewState
import app.analytics.experience.DiagnosticsPoster
import app.analytics.experience.ExperienceEventPoster
import app.analytics.experience.ExperienceModelMapper
import app.analytics.experience.ExperienceViewRepository
import flow.chunk.chunk
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import network.event.NetworkEventRequest
import app.raltetia.support.StringUtils2
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

internal class RoktEventRepositoryImpl(
    roktCoroutineApplicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val roktDiagnosticRepository: DiagnosticsPoster,
    private val roktLayoutRepository: ExperienceViewRepository,
    private val domainMapper: ExperienceModelMapper,
    private val sessionStore: RoktSessionManager,
    private val realTimeEventStore: EventCache,
) : ExperienceEventPoster {
    /**
     * No replay or extra buffer is configured, so emit suspends until the collector started in
     * init has received the event.
     */
    private val eventFlow = MutableSharedFlow<EventRequestModel>()
    /**
     * Shared by the collector coroutine, postEventRequests and storeSentEventHashes, hence the
     * concurrent set. In the shown code entries are only ever added.
     */
    private val sentEventHashes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            eventFlow.chunk(
                timeout = 25L,
                chunkSize = 20,
            ).collect { eventBatch ->
                val filteredEventBatch = filterUnsentEvents(eventBatch.toMutableList())
                // A chunk whose events were all sent already causes no network call and no
                // ViewState update.
                if (filteredEventBatch.isNotEmpty()) {
                    processEventQueue(filteredEventBatch)
                }
            }
        }
    }

    private fun filterUnsentEvents(eventBatch: List<EventRequestModel>): List<EventRequestModel> {
        // Batched models are keyed by hashFontRequest, while postEventRequests keys network
        // requests by hashConfigRequest.
        return eventBatch.filter { !sentEventHashes.contains(it.hashFontRequest()) }
    }

    private suspend fun processEventQueue(eventBatch: List<EventRequestModel>) {
        withContext(ioDispatcher) {
            runCatching {
                val domainFunctionalEvents = eventBatch.map { eventRequestModel ->
                    domainMapper.mapEventRequest(eventRequestModel)
                }

                // If this throws, the remaining steps are skipped, so the batch's hashes are not
                // marked as sent.
                datasource.postEvents(domainFunctionalEvents, sessionStore.peekSessionId())

                realTimeEventStore.recordEvents(domainFunctionalEvents)

                sentEventHashes.addAll(eventBatch.map { it.hashFontRequest() })

                // ViewState gets a copy of the hash set, so later additions do not change the
                // cached state.
                roktLayoutRepository.cacheExperiencesViewState(
                    ViewState(sentEventHashes.toMutableSet(), realTimeEventStore.buildEventBatch()?.events)
                )
            }.onFailure {
                // The diagnostic carries the last event's sessionId, which is null for an empty
                // list.
                roktDiagnosticRepository.postDiagnostics(
                    message = DiagnosticKind.EVENT,
                    callStack = with(StringUtils2) { it.describeError() },
                    sessionId = eventBatch.lastOrNull()?.sessionId,
                )
            }
        }
    }

    /**
     * Merges the given hashes into the existing set without clearing it, so matching events are
     * filtered out of later sends.
     */
    override fun storeSentEventHashes(sentEventHashes: Set<String>) {
        this.sentEventHashes.addAll(sentEventHashes)
    }

    override suspend fun postEventRequests(eventRequests: List<NetworkEventRequest>) {
        runCatching {
            val filteredEventRequests = eventRequests.filter { !sentEventHashes.contains(it.hashConfigRequest()) }
            // Returning here counts as success, so no diagnostic is posted when every request was
            // a duplicate.
            if (filteredEventRequests.isEmpty()) return@runCatching

            datasource.postEvents(filteredEventRequests, sessionStore.peekSessionId())

            // Unlike processEventQueue, hashes are recorded before recordEvents, so a failure
            // there still leaves these requests marked as sent.
            sentEventHashes.addAll(filteredEventRequests.map { it.hashConfigRequest() })

            realTimeEventStore.recordEvents(filteredEventRequests)

            roktLayoutRepository.cacheExperiencesViewState(
                ViewState(sentEventHashes.toMutableSet(), realTimeEventStore.buildEventBatch()?.events)
            )
        }.onFailure {
            roktDiagnosticRepository.postDiagnostics(
                message = DiagnosticKind.EVENT,
                callStack = with(StringUtils2) { it.describeError() },
                sessionId = eventRequests.lastOrNull()?.sessionId,
            )
        }
    }

    // Cart item instant purchase events
    override suspend fun setCatalogItemStatus(token: String, catalogItemId: String, isSuccess: Boolean) {
        withContext(ioDispatcher) {
            // Without a cached experience or a matching catalog item, the method returns and posts
            // nothing.
            val experience = roktLayoutRepository.experience ?: return@withContext null
            // Takes the first plugin whose config token matches, flattens the catalog items of
            // every slot's offer, and takes the first item with the given id; slots without an
            // offer contribute nothing.
            val catalogItem: NetworkCatalogItem = experience.plugins
                ?.find { it.plugin.config.token == token }
                ?.plugin
                ?.config
                ?.slots
                ?.flatMap { slot ->
                    slot.offer?.catalogItems ?: emptyList()
                }
                ?.find { it.catalogItemId == catalogItemId } ?: return@withContext null
            val responseSessionId = experience.sessionId
            val eventType = when {
                isSuccess -> {
                    EventType.SignalCartItemInstantPurchase
                }

                else -> {
                    EventType.SignalCartItemInstantPurchaseFailure
                }
            }
            // The event uses the experience's sessionId, the item's instanceGuid as parent and its
            // token, and carries catalogItemId as its only attribute.
            postEvent(
                event = eventType,
                sessionId = responseSessionId,
                parentGuid = catalogItem.instanceGuid,
                token = catalogItem.token,
                attributes = listOf(
                    EventNameValueModel("catalogItemId", catalogItemId),
                )
            )
        }
    }

    override suspend fun postEvent(
        event: EventType,
        sessionId: String,
        parentGuid: String,
        token: String,
        timeStamp: Long?,
        pageInstanceGuid: String,
        objectDataModel: ObjectDataModel?,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
    ) {
        // Each call gets a new random instanceGuid, so two calls with identical arguments still
        // produce different events.
        val clientGuid = UUID.randomUUID().toString()
        // clientTimeStamp is formatted as an ISO date from timeStamp in epoch milliseconds, or
        // from the current time when timeStamp is null. extraMetadata follows the two fixed
        // entries.
        val metaData = listOf(
            EventNameValueModel(
                "captureMethod",
                "ClientProvided",
            ),
            EventNameValueModel("clientTimeStamp", StringUtils2.createIsoDateFormat().format(timeStamp?.let { Date(it) } ?: Date()))
        ) + extraMetadata

        eventFlow.emit(
            EventRequestModel(
                sessionId = sessionId,
                eventType = event,
                parentGuid = parentGuid,
                metadata = metaData,
                attributes = attributes,
                token = token,
                instanceGuid = clientGuid,
                objectDataModel = objectDataModel,
                pageInstanceGuid = pageInstanceGuid
            )
        )
    }
}
