package marketing

import kotlinx.serialization.Serializable

/**
 * The JSON body of the marketing-id post (UserMarketingIdApi.marketingId): the marketing id to
 * store for the user's e-mail preferences.
 */
@Serializable
data class MarketingIdBody(
    val marketingId: String
)
