/*
 * Keeps an in-memory map from offer ID to CampaignStatus and mirrors it into LocalDataStore. Each
 * status is stored as an Int under the offer ID itself, and the set of IDs is stored under
 * trackedOfferIdsKey so those entries can be found again. initialize loads the saved entries back
 * into the map. trackOffer and untrackOffer update the map at once and launch the store writes
 * without waiting for them.
 */
package com.garnora.granifysdk.helpers

import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.garnora.granifysdk.campaigns.CampaignStatus
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal object OfferCampaignStatusTracker {
    private val dataStoreCoroutineScope = CoroutineScope(Dispatchers.IO)
    val trackedOfferIdsKey = stringSetPreferencesKey("trackedOfferIds")

    val trackedOfferCampaignStatuses = ConcurrentHashMap<String, CampaignStatus>()
    /**
     * A live view of the map's keys, not a copy.
     */
    private val trackedOffers get() = trackedOfferCampaignStatuses.keys

    private fun loadOffersFromDataStore() {
        Logger.write({ "Loading previous offer statuses from data store..." }, Level.INFO)

        // Blocks the calling thread until both reads finish, so the map is filled before
        // initialize returns.
        runBlocking {
            // Fetch the set of offer IDs
            val offerIds = LocalDataStore.retrieveStringSet(trackedOfferIdsKey)

            // IDs for which CampaignStatus.fromInt returns null are skipped. With no saved ID set,
            // nothing is added, and putAll merges into any entries already present.
            val offerStatusByIdMap = offerIds?.mapNotNull { offerId ->
                CampaignStatus.fromInt(LocalDataStore.retrieveInt(offerId))?.let {
                    offerId to it
                }
            }?.toMap() ?: mapOf()

            // Load fetched offers into trackedOfferCampaignStatuses map
            synchronized(trackedOfferCampaignStatuses) {
                trackedOfferCampaignStatuses.putAll(offerStatusByIdMap)
            }
        }

        Logger.write({ "Loaded previous offer statuses from data store:\n${offersAsLog()}" }, Level.INFO)
    }

    /**
     * Builds one "Offer <id> -> <status name>" entry per tracked offer, in List.toString form, for
     * log messages.
     */
    fun offersAsLog(): String = trackedOfferCampaignStatuses.map { (offerId, status) -> "Offer $offerId -> ${status.name}" }.toString()

    fun clearTrackedOffers() {
        Logger.write({ "Clearing all tracked offer statuses in data store" }, Level.INFO)

        synchronized(trackedOfferCampaignStatuses) {
            // The map's iterators tolerate the removals that untrackOffer makes during this loop,
            // and each removal launches its own store writes.
            trackedOffers.forEach {
                untrackOffer(it)
            }
        }
    }

    fun getOfferCampaignStatus(offerId: String): CampaignStatus? {
        return trackedOfferCampaignStatuses[offerId]
    }

    fun initialize() {
        loadOffersFromDataStore()
    }

    fun trackOffer(offerId: String, offerCampaignStatus: CampaignStatus) {
        Logger.write({ "Tracking offer status in data store (${offerId} -> ${offerCampaignStatus.name})" }, Level.INFO)

        trackedOfferCampaignStatuses[offerId] = offerCampaignStatus
        LocalDataStore.storeInt(offerId, offerCampaignStatus.value)

        val offerIds = trackedOfferCampaignStatuses.keys
        LocalDataStore.storeStringSet(trackedOfferIdsKey, offerIds)
    }

    fun untrackOffer(offerId: String) {
        trackedOfferCampaignStatuses.remove(offerId)
        LocalDataStore.removeInt(offerId)

        val offerIds = trackedOfferCampaignStatuses.keys
        LocalDataStore.storeStringSet(trackedOfferIdsKey, offerIds)
    }
}
