/*
 * Suspending contract for loading an icon model, optionally revalidated with a cached ETag, and
 * for fetching a custom font's response body.
 */
package com.raltetia.data.api

import app.fonts.IconItemModel
import okhttp3.ResponseBody

internal interface RoktFontRepository {
    suspend fun getRoktIcons(iconUrl: String, cachedETag: String? = null): IconItemModel
    suspend fun getCustomFont(customFontUrl: String): ResponseBody
}
