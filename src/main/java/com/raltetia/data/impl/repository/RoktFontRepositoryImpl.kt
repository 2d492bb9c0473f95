/*
 * Fetches custom fonts and icon data from the network data source. The icon path compares the
 * server's ETag with the caller's cached one and downloads the body again only when they differ.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import app.fonts.IconItemModel
import app.fonts.UpdatedStatus
import okhttp3.ResponseBody
import app.raltetia.cache.retrying

internal class RoktFontRepositoryImpl(
    private val datasource: RoktNetworkDataSource
) : RoktFontRepository {

    override suspend fun getCustomFont(label: String): ResponseBody {
        return retrying(maxAttempts = 2) {
            datasource.getCustomFont(label)
        }
    }

    override suspend fun getRoktIcons(iconUrl: String, cachedETag: String?): IconItemModel {
        // The etag header must be present, or requireNotNull throws IllegalArgumentException.
        // Surrounding quotes are stripped, so "abc" is compared as abc.
        return datasource.getRoktIcons(iconUrl).let { response ->
            val etag = requireNotNull(response.headers()["etag"]).removeSurrounding("\"")
            // The icons are only downloaded again when the server's ETag differs from the cached one
            if (etag == cachedETag) {
                // When the tags match, only the status is returned, with no stream or eTag.
                IconItemModel(updatedStatus = UpdatedStatus.Fetched)
            } else {
                // A second request to the same iconUrl fetches the body, and its byte stream is
                // handed on together with the new tag.
                datasource.getCustomFont(iconUrl).let { body ->
                    IconItemModel(updatedStatus = UpdatedStatus.Cached, fontInputStream = body.byteStream(), eTag = etag)
                }
            }
        }
    }
}
