/*
 * Hands out view-model keys for feed pages, and only for pages within pageThreshold of the settled
 * page. The keys cycle with period maxPreloadedVideos, so at most that many distinct view models
 * are in use. Each assigned key is cached per page so a page keeps the same key. The cache
 * survives saved state through a list-based Saver that stores it as JSON, and
 * rememberThumbableFeedViewModelKeyCycler binds an instance to the composition with that Saver.
 */
package com.evtetra.nextGen.video.vod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.math.max

internal class ThumbableFeedViewModelKeyCycler(private val maxPreloadedVideos: Int = 5) {

    /**
     * Used only by restore. The primary constructor and the keyMap initializer run before this
     * body, so putAll fills an already created map.
     */
    private constructor(maxPreloadedVideos: Int, pairs: List<Pair<Int, String>>) : this(maxPreloadedVideos) {
        keyMap.putAll(pairs)
    }

    private val keyMap = mutableMapOf<Int, String>()

    // Number of pages before/after the current page we create view models for
    private val pageThreshold = maxPreloadedVideos / 2

    /**
     * With the default 5, the threshold is 2. If settledPage is 7, pages 5 to 9 get keys: page 5
     * gets feedVideo-0, page 7 gets feedVideo-2 and page 9 gets feedVideo-4. Page 10 returns null.
     */
    fun getKeyForPage(page: Int, settledPage: Int): String? {
        // The window is clamped at page 0, so it is smaller at the start. For example, settledPage
        // 1 covers pages 0 to 3.
        val minPage = max(settledPage - pageThreshold, 0)
        val maxPage = settledPage + pageThreshold
        return if (page in minPage..maxPage) {
            // Entries are never removed, so a page that re-enters the window gets its cached key
            // back rather than a recomputed one.
            if (page in keyMap) {
                keyMap[page]
            } else {
                "feedVideo-${page % maxPreloadedVideos}".also {
                    keyMap[page] = it
                }
            }
        } else {
            null
        }
    }

    /**
     * Returns every cached key, including duplicates. For example, pages 0 and 5 both hold
     * feedVideo-0.
     */
    fun getKeys(): List<String> = keyMap.values.toList()

    companion object {
        // Prefix of the generated view model keys
        const val BASE_FEED_KEY = "feedVideo-"

        val Saver = listSaver(
            save = {
                // List with length 2. First element is `maxPreloadedVideos`. Second element is string
                // representation of keyMap.
                listOf(
                    it.maxPreloadedVideos,
                    try {
                        Json.encodeToString(it.keyMap.map { (k, v) -> k to v })
                    } catch (_: Exception) {
                        // Save nothing rather than throw; restoring then starts with an empty key map.
                        ""
                    },
                )
            },
            restore = {
                val maxPreloadedVideos = it[0] as Int
                val map = try {
                    // Any decoding failure falls back to an empty list, so the restored cycler
                    // starts with no cached keys but keeps maxPreloadedVideos.
                    Json.decodeFromString<List<Pair<Int, String>>>(it[1] as String)
                } catch (_: Exception) {
                    listOf()
                }
                ThumbableFeedViewModelKeyCycler(maxPreloadedVideos, map)
            },
        )
    }
}

/**
 * The initial instance uses the default maxPreloadedVideos of 5. After recreation, the Saver
 * restores both the limit and the cached keys.
 */
@Composable
internal fun rememberThumbableFeedViewModelKeyCycler(): ThumbableFeedViewModelKeyCycler = rememberSaveable(
    saver = ThumbableFeedViewModelKeyCycler.Saver,
) { ThumbableFeedViewModelKeyCycler() }
