/*
 * Keeps one campaign ID in memory through an atomic reference; store ignores null or blank values,
 * and reset sets it back to empty.
 */
package app.campaign

import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import java.util.concurrent.atomic.AtomicReference

@ApplicationScope
class CampaignIdStorage : Storage<String> {
    private val campaignId = AtomicReference("")

    override fun get(): String = campaignId.get()

    override fun store(value: String?) {
        value?.takeIf { it.isNotBlank() }?.let { campaignId.set(it) }
    }

    override fun reset() {
        campaignId.set("")
    }
}
