/*
 * Adapts an LDClient to DorreRioClientCompat. String and boolean lookups default to an empty
 * string or false, and remove switches the client to a context built from a newly stored user id.
 */
package app.featureflags2

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClient
import com.evtetra.common.dorrerio.DorreRioClientCompat
import com.evtetra.common.storages.Storage

class LaunchDarklyDorreRioClient(
    val ldClient: LDClient,
    private val storage: Storage<UserIdentity>,
    private val launchDarklyContextProvider: LaunchDarklyContextProvider,
) : DorreRioClientCompat {

    override fun getString(featureKey: String): String =
        ldClient.stringVariation(featureKey, "")

    override fun getBoolean(featureKey: String): Boolean =
        ldClient.boolVariation(featureKey, false)

    override fun remove(globalUserId: String) {
        // storeUserId saves the id together with the currently stored appId. identify then moves
        // the client to the context built from that identity.
        storeUserId(globalUserId)
            .let(launchDarklyContextProvider::createContext)
            .let(ldClient::identify)
    }

    override fun matches(featureKey: String, targetKey: String): Boolean {
        val valueDefault = false
        // Reads the flag as JSON and returns the boolean under targetKey. A missing field, or the
        // plain false default, yields false.
        return ldClient.jsonValueVariation(featureKey, LDValue.of(valueDefault)).get(targetKey).booleanValue()
    }

    private fun storeUserId(id: String): UserIdentity =
        UserIdentity(id, storage.get().appId)
            .also(storage::store)
            .let { storage.get() }
}
