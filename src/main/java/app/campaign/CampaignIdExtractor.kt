package app.campaign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import logging.Logger2

class CampaignIdExtractor {

    /**
     * Extracts the campaign ID from an Intent using multiple fallback strategies.
     * Never returns null - returns empty string if not found.
     *
     * Extraction order:
     * 1. Intent data URI
     * 2. Known extra keys
     * 3. Any other extra
     *
     * @param intent The intent to extract from (may be null)
     * @return The campaign ID, or empty string if not found
     */
    fun extractFromIntent(intent: Intent?): String {
        val result = resolveFromIntent(intent)
        Logger2.d("CID extraction (intent): %s", describeSource(result))
        return result.campaignId
    }

    /**
     * Extracts the campaign ID from a Branch referring-params JSON payload.
     *
     * @param json The Branch referring-params JSON (may be null/blank)
     * @return The campaign ID, or empty string if not found
     */
    fun extractFromBranchPayload(json: String?): String {
        val result = resolveFromBranchPayload(json)
        Logger2.d("CID extraction (branchPayload): %s", describeSource(result))
        return result.campaignId
    }

    fun extractFromUri(uri: Uri?): String {
        if (uri == null) return ""
        // Try standard query parameter approach first
        uri.getQueryParameter("")
            ?.takeIf { it.isNotEmpty() }
            ?.let { return it }
        // Fallback: search for the key in the URI string
        return findCampaignValue(uri.toString()) ?: ""
    }

    // -------------------------------------------------------------------------
    // Source-aware extraction (used by extractFromIntent / extractFromBranchPayload)
    // -------------------------------------------------------------------------

    data class CampaignIdExtractionResult(val campaignId: String, val source: CampaignIdSource)

    sealed class CampaignIdSource {
        data object IntentData : CampaignIdSource()
        data class KnownExtra(val key: String) : CampaignIdSource()
        data class AnyExtra(val key: String) : CampaignIdSource()
        data object BranchJsonScan : CampaignIdSource()
        data object NotFound : CampaignIdSource()
    }

    fun resolveFromIntent(intent: Intent?): CampaignIdExtractionResult {
        if (intent == null) return CampaignIdExtractionResult("", CampaignIdSource.NotFound)
        val fromData = extractFromUri(intent.data)
        if (fromData.isNotEmpty()) return CampaignIdExtractionResult(fromData, CampaignIdSource.IntentData)
        val fromExtras = extractFromExtras(intent)
        if (fromExtras.campaignId.isNotEmpty()) return fromExtras
        return CampaignIdExtractionResult("", CampaignIdSource.NotFound)
    }

    fun resolveFromBranchPayload(json: String?): CampaignIdExtractionResult {
        if (json.isNullOrBlank()) return CampaignIdExtractionResult("", CampaignIdSource.NotFound)
        val found = extractFromBranchValue(json)
        if (found.isEmpty()) return CampaignIdExtractionResult("", CampaignIdSource.NotFound)
        return CampaignIdExtractionResult(found, CampaignIdSource.BranchJsonScan)
    }

    /**
     * Formats the campaign ID and the source it was found in from a [CampaignIdExtractionResult] for logging.
     */
    fun describeSource(result: CampaignIdExtractionResult): String {
        val location = when (val s = result.source) {
            is CampaignIdSource.IntentData -> "intent.data"
            is CampaignIdSource.KnownExtra -> "extras[${s.key}] (known)"
            is CampaignIdSource.AnyExtra -> "extras[${s.key}] (fallback)"
            is CampaignIdSource.BranchJsonScan -> "branchJsonScan"
            is CampaignIdSource.NotFound -> "notFound"
        }
        return "${result.campaignId}', source=$location"
    }

    private fun extractFromExtras(intent: Intent): CampaignIdExtractionResult {
        val bundle = intent.extras ?: return CampaignIdExtractionResult("", CampaignIdSource.NotFound)

        // Try known keys in priority order
        findFirstNonBlankExtra(bundle, CAMPAIGN_KEYS.asSequence())?.let { (key, value) ->
            return CampaignIdExtractionResult(value, CampaignIdSource.KnownExtra(key))
        }
        // Try any other key of the extras
        findFirstNonBlankExtra(bundle, bundle.keySet().asSequence())?.let { (key, value) ->
            return CampaignIdExtractionResult(value, CampaignIdSource.AnyExtra(key))
        }

        return CampaignIdExtractionResult("", CampaignIdSource.NotFound)
    }

    private fun extractFromBranchValue(value: String): String {
        if (value.isBlank()) return ""

        // Try raw value first, then the URL-decoded value
        val fromRaw = findCampaignValue(value)
        if (!fromRaw.isNullOrEmpty()) return fromRaw

        val decoded = safeUrlDecode(value)
        if (decoded == value) return ""

        return findCampaignValue(decoded) ?: ""
    }

    private fun findCampaignValue(str: String?): String? {
        if (str.isNullOrBlank()) return null
        val plainIndex = indexOfKeyword(str, requireEncodedBoundary = false)
        val encodedIndex = if (plainIndex < 0) indexOfKeyword(str, requireEncodedBoundary = true) else -1
        val isEncoded = encodedIndex >= 0
        val keyIndex = if (plainIndex >= 0) plainIndex else encodedIndex
        if (keyIndex < 0) return null
        val valueStart = valueStartIndex(keyIndex, isEncoded)
        if (valueStart >= str.length) return null
        val search = str.indexOfAny(SEPARATORS, startIndex = valueStart)
        val valueEnd = if (search == -1) str.length else search
        return if (valueEnd == valueStart) null else str.substring(valueStart, valueEnd)
    }

    private fun findFirstNonBlankExtra(bundle: Bundle, keys: Sequence<String>): Pair<String, String>? =
        keys
            .mapNotNull { key -> lookupExtraPair(bundle, key) }
            .map(::trimExtraPair)
            .firstOrNull { (_, value) -> value.isNotEmpty() }

    private fun lookupExtraPair(bundle: Bundle, key: String): Pair<String, String>? =
        getNonBlankString(bundle, key)?.let { key to it }

    private fun trimExtraPair(pair: Pair<String, String>): Pair<String, String> =
        pair.first to extractFromBranchValue(pair.second)

    private fun getNonBlankString(bundle: Bundle, key: String): String? =
        bundle.getString(key)?.takeIf { it.isNotBlank() }

    // Returns the index of the first case-insensitive occurrence of the keyword that starts on a boundary, or -1.
    // requireEncodedBoundary selects which form of the keyword is searched.
    private fun indexOfKeyword(str: String, requireEncodedBoundary: Boolean): Int {
        val keyword = if (requireEncodedBoundary) "" else ""
        var i = 0
        while (i < str.length) {
            i = str.indexOf(keyword, i, ignoreCase = true)
            if (i < 0) return -1
            if (isKeywordBoundary(str, i)) return i
            i++
        }
        return -1
    }

    private fun isKeywordBoundary(str: String, i: Int): Boolean {
        if (i == 0) return true
        val prev = str[i - 1]
        return if (prev.isLetterOrDigit() || prev == '_') {
            isEncodedPercentAt(str, i)
        } else if (prev in DELIMITERS) {
            true
        } else {
            isEncodedPercentAt(str, i)
        }
    }

    // Returns true when the three characters before index i are a percent-encoded character
    // whose code is in VALID_ENCODED_CODES.
    private fun isEncodedPercentAt(str: String, i: Int): Boolean {
        val percentIdx = i - 3
        if (percentIdx < 0) return false
        if (str[percentIdx] != '%') return false
        val d1 = hexDigitValue(str[percentIdx + 1]) ?: return false
        val d2 = hexDigitValue(str[percentIdx + 2]) ?: return false
        val code = (d1 shl 4) or d2
        return code in VALID_ENCODED_CODES
    }

    private fun hexDigitValue(c: Char): Int? = when (c) {
        in '0'..'9' -> c - '0'
        in 'A'..'F' -> c - 'A' + 10
        in 'a'..'f' -> c - 'a' + 10
        else -> null
    }

    // Returns the index of the first character of the campaign ID value,
    // skipping the keyword and its separator (longer for the encoded form).
    private fun valueStartIndex(keywordStart: Int, encodedBoundary: Boolean): Int =
        keywordStart + if (encodedBoundary) 6 else 4

    private fun safeUrlDecode(str: String): String {
        if (str.isBlank()) return str
        return try {
            URLDecoder.decode(str, StandardCharsets.UTF_8.name())
        } catch (_: Throwable) {
            str
        }
    }

    private companion object {
        private val EXTRA_DELIMITERS: CharArray = charArrayOf()

        // Characters before the keyword that count as a boundary
        private val DELIMITERS: CharArray = charArrayOf() + EXTRA_DELIMITERS

        // Characters that end the campaign ID value
        private val SEPARATORS: CharArray = charArrayOf() + EXTRA_DELIMITERS

        private val VALID_ENCODED_CODES: Set<Int> = setOf()

        private val CAMPAIGN_KEYS = listOf(
            "market_referrer",
            "referring_link",
            "referring_url",
            "branch_referring_link",
            "branch_intent",
            "_branch_referrer",
            "branch_referrer",
            "branch_data",
            "branch",
            "branch_force_new_session",
            "branch_uri",
            "utm_campaign",
            "campaign",
            ""
        )
    }
}
