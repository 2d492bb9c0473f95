/*
 * Downloads custom fonts and the icon font into file storage and keeps their records in shared
 * preferences. downloadFonts first removes fonts that are no longer requested. It then fetches, in
 * parallel, each font that isFontDownloadRequired flags, and publishes family and URL mappings to
 * fontFamilyStore. Each downloaded font has a key from getFontKey, with _timestamp, _name and
 * _style entries and membership in the DownloadedFonts set, and deleteUnusedFonts and
 * isFontDownloadRequired read these back. Failures go through invalidateAndPostDiagnostic, which
 * posts a FONT diagnostic and moves the config state to FONT_FAILED.
 */
package com.raltetia.roktsdk

import app.analytics.experience.DiagnosticsPoster
import android.annotation.SuppressLint
import com.raltetia.data.api.RoktFontRepository
import app.diagnostics.DiagnosticKind
import app.events5.SdkConfig
import app.events5.SdkEvent
import app.raltetia.core.FontFamilyEntry
import app.raltetia.core.FontFamilyStore
import app.fonts.FontItemModel
import app.fonts.IconItemModel
import app.fonts.UpdatedStatus
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.raltetia.support.RoktFileStore as AssetFileStore
import app.raltetia.support.Clock
import app.raltetia.support.SharedPreferencesStore
import app.raltetia.support.StringUtils2 as StringUtils
import app.raltetia.support.parseFontStyle
import app.raltetia.support.parseFontWeight
import com.evtetra.R

internal class FontManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferenceUtil: SharedPreferencesStore,
    private val assetUtil: AssetFileStore,
    private val timeProvider: Clock,
    private val roktSdkConfig: SdkConfig,
    private val fontRepository: RoktFontRepository,
    private val fontFamilyStore: FontFamilyStore,
    private val diagnosticRepository: DiagnosticsPoster,
) {
    /**
     * Writes the fetched bytes under the font's file name and stores the three keyed entries only
     * if that write succeeds. It returns the file name so downloadFonts can match it back to its
     * item. A failed write throws, which fails the whole parallel batch.
     */
    internal suspend fun downloadFont(fontItem: FontItemModel): String {
        val response = fontRepository.getCustomFont(fontItem.fontUrl)
        if (assetUtil.writeStream(fontPostScriptNameOrFontName(fontItem), response.byteStream())) {
            // set timestamp, font name and style
            val fontKey = getFontKey(fontItem)
            preferenceUtil.writeLong(
                "${fontKey}_timestamp",
                timeProvider.currentTimeMillis(),
            )
            preferenceUtil.writeString(
                "${fontKey}_name",
            fontPostScriptNameOrFontName(fontItem),
            )
            preferenceUtil.writeString(
                "${fontKey}_style",
                fontItem.fontStyle.toString(),
            )
            return fontPostScriptNameOrFontName(fontItem)
        } else {
            throw IllegalArgumentException()
        }
    }

    private fun copyRoktIcons() {
        // Seeds the bundled icon font when either the file or its stored ETag is missing, so
        // updateRoktIcons always has a starting ETag. The value written matches the fallback in
        // getCachedETag.
        if (!assetUtil.fileExists("rokt-icons") || preferenceUtil.readString("rokt-icons") == null) {
            assetUtil.writeStream("rokt-icons", assetUtil.openRawResource(R.font.rokt_icons))
            preferenceUtil.writeString("rokt-icons", "74e4c4b40e6ff6ad9a36e1a2881b561c")
        }
    }

    private suspend fun updateRoktIcons(): IconItemModel {
        return fontRepository.getRoktIcons("https://icons.vendor.example/icons/app-icons.otf", getCachedETag())
    }

    private fun getCachedETag(): String {
        return preferenceUtil.readString("rokt-icons") ?: "74e4c4b40e6ff6ad9a36e1a2881b561c"
    }

    /**
     * The key is the item's hashCode as text, so two items with equal hashes share one set of
     * preference entries.
     */
    private fun getFontKey(fontItem: FontItemModel): String =
        fontItem.hashCode().toString()

    @SuppressLint("CheckResult")
    suspend fun downloadFonts(fonts: List<FontItemModel>) = withContext(ioDispatcher) {
        deleteUnusedFonts(fonts)

        // downloads all font files asynchronously and waits for result
        val downloadedFonts = mutableSetOf<String>()
        // If any download throws, awaitAll fails and coroutineScope cancels the remaining
        // downloads. addAll then never runs, so downloadedFonts stays empty.
        try {
            downloadedFonts.addAll(
                coroutineScope {
                    // A font is fetched only when isFontDownloadRequired says so and StringUtils
                    // does not already report it as available.
                    return@coroutineScope fonts
                        .filter { fontItem ->
                            isFontDownloadRequired(fontItem) && !StringUtils.isFontAvailable(
                                fontPostScriptNameOrFontName(
                                    fontItem,
                                ),
                            )
                        }
                        .map { fontItem ->
                            async { downloadFont(fontItem) }
                        }.awaitAll().toSet()
                },
            )
        } catch (e: Throwable) {
            invalidateAndPostDiagnostic(e)
        }

        // The state check skips this step once invalidateAndPostDiagnostic has set FONT_FAILED.
        // The stored set is replaced by the keys of the fonts downloaded in this run.
        if (roktSdkConfig.state == SdkEvent.INITIALZED && downloadedFonts.isNotEmpty()) {
            // record the keys of the fonts downloaded in this run
            fonts.filter { downloadedFonts.contains(fontPostScriptNameOrFontName(it)) }
                .let {
                    preferenceUtil.writeStringSet(
                        "DownloadedFonts",
                        it.map { getFontKey(it) }.toSet(),
                    )
                }
        }

        // Store the font asset override mappings
        fonts.groupBy { it.fontName }
            .mapValues { (_, value) ->
                value.map {
                    // Items that share a fontName form one family; for example, two items named
                    // Inter with different weights give one Inter key with two entries.
                    FontFamilyEntry(
                        fileName = fontPostScriptNameOrFontName(it),
                        fontWeight = parseFontWeight(it.fontWeight),
                        fontStyle = parseFontStyle(it.fontStyle.name),
                        postScriptName = null,
                    )
                }
            }
            .also { fontFamilyStore.fontFaces = it }

        // Store the font name to URL override mappings
        fonts.filter { it.fontUrl != null }
            .associate { it.fontName to requireNotNull(it.fontUrl) }
            .also { fontFamilyStore.fallbackFilePaths = it }

        fontFamilyStore.typefaceRefs
    }

    // Update the icons font
    // Writes the new font file to the asset manager
    suspend fun setUpRoktIcons() = withContext(ioDispatcher) {
        // If seeding the bundled icons fails, setup stops before any network request is made.
        try {
            copyRoktIcons()
        } catch (e: Exception) {
            invalidateAndPostDiagnostic(e)
            // stop further execution
            return@withContext
        }
        try {
            val iconItemModel = updateRoktIcons()
            // Only a Cached status leads to a write. requireNotNull throws
            // IllegalArgumentException on a missing stream or ETag, and the catch below handles
            // that the same way as a failed write.
            if (iconItemModel.updatedStatus == UpdatedStatus.Cached) {
                // Writes the new font file to the asset manager
                if (assetUtil.writeStream(
                        "rokt-icons",
                        requireNotNull(iconItemModel.fontInputStream),
                    )
                ) {
                    // Once the download is done
                    // store the new ETag
                    preferenceUtil.writeString("rokt-icons", requireNotNull(iconItemModel.eTag))
                } else {
                    throw IllegalArgumentException()
                }
            }
        } catch (e: Exception) {
            invalidateAndPostDiagnostic(e)
        }
    }

    private fun deleteUnusedFonts(fonts: List<FontItemModel>) {
        val downloadedFonts = preferenceUtil.readStringSet("DownloadedFonts")
        for (fontKey in downloadedFonts) {
            // A stored key is dropped when the new list is empty or has no item with that key; for
            // example, stored keys {A, B} against a list keyed only by A removes B's file and
            // entries.
            if (fonts.isEmpty() || fonts.find {
                    getFontKey(it) == fontKey
                } == null
            ) {
                // The stored name identifies the file to delete, so it is read before the _name
                // entry is removed.
                preferenceUtil.readString("${fontKey}_name")
                    ?.let { assetUtil.deleteFile(it) }
                preferenceUtil.removeKey("${fontKey}_name")
                preferenceUtil.removeKey("${fontKey}_style")
                preferenceUtil.removeKey("${fontKey}_timestamp")
                // remove the font key from the downloaded fonts set
                preferenceUtil.writeStringSet(
                    "DownloadedFonts",
                    preferenceUtil.readStringSet("DownloadedFonts").minus(fontKey),
                )
            }
        }
    }

    private fun isFontCacheExpired(timeStamp: Long): Boolean {
        val currentTime = timeProvider.currentTimeMillis()
        // Seven days is 604,800,000 ms. A font stored 8 days ago differs by 691,200,000 ms and
        // counts as expired, while one stored 6 days ago does not.
        return currentTime - timeStamp > TimeUnit.DAYS.toMillis(7)
    }

    internal fun isFontDownloadRequired(fontItem: FontItemModel): Boolean {
        val fontKey = getFontKey(fontItem)
        // Fonts never recorded in DownloadedFonts always need a download. Recorded ones need one
        // when the file is missing, and also when expired if the temporary-cache feature is on.
        return if (preferenceUtil.readStringSet("DownloadedFonts").contains(fontKey)) {
            val fontDownloadTimeStamp =
                preferenceUtil.readLong("${fontKey}_timestamp")
            if (roktSdkConfig.isFeatureEnabled("mobile-sdk-use-temporary-font-cache")) {
                // Check timestamp before downloading, expire every 7 days
                isFontCacheExpired(fontDownloadTimeStamp) ||
                    !assetUtil.fileExists(fontPostScriptNameOrFontName(fontItem))
            } else {
                !assetUtil.fileExists(fontPostScriptNameOrFontName(fontItem))
            }
        } else {
            true
        }
    }

    private suspend fun invalidateAndPostDiagnostic(exception: Throwable) {
        diagnosticRepository.postDiagnostics(DiagnosticKind.FONT, exception.stackTraceToString())
        // FONT_FAILED makes the INITIALZED check in downloadFonts skip recording DownloadedFonts
        // after a failed batch.
        roktSdkConfig.state = SdkEvent.FONT_FAILED
    }

    companion object
}
