/*
 * Turns the raw string that Target returns for an mbox into a WelteRenExperienceDto. Null or empty
 * content, the literal fallback "default", and content Gson cannot parse are each reported to
 * analytics under their own category. In each of these cases the shared control experience is
 * returned instead of an exception being thrown.
 */
package app.adobe.prefetch

import app.analytics.di2.ErrorAnalyticsEmitter
import com.google.gson.Gson
import com.evtetra.models.dto.WelteRenExperienceDto
import timber.log.Timber

internal class WelteRenExperienceParser(
    private val gson: Gson,
    private val errorAnalyticsEmitter: ErrorAnalyticsEmitter
) {

    fun parseExperience(marketingBoxName: String, it: String?): WelteRenExperienceDto {
        Timber.d("$marketingBoxName received content: $it")

        // The return inside also leaves parseExperience itself, so after this block the content is
        // neither null nor empty.
        val content = it.also {
            if (it.isNullOrEmpty()) {
                errorAnalyticsEmitter.emitError(marketingBoxName, "abtest.content", "no.content")
                return EMPTY_EXPERIENCE
            }
        }

        // "default" is the fallback content the requests are sent with, so no offer came back.
        if (content == "default") {
            errorAnalyticsEmitter.emitError(marketingBoxName, "abtest.data", "no.data")
            return EMPTY_EXPERIENCE
        }

        return try {
            gson.fromJson(it, WelteRenExperienceDto::class.java)
        } catch (e: Exception) {
            Timber.e("Couldn't parse the content for $marketingBoxName, exception: ${e.message}")
            errorAnalyticsEmitter.emitError(marketingBoxName, "abtest.response", e.message ?: "")
            EMPTY_EXPERIENCE
        }
    }

    companion object {
        /**
         * CONTROL matches the fallback WelteRenVariantFlags uses, so failures count as the
         * control group.
         */
        private val EMPTY_EXPERIENCE = WelteRenExperienceDto(experience = "CONTROL")
    }
}
