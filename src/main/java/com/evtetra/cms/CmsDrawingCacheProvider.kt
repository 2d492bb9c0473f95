/*
 * Exposes a drawing cache object that holds a bitmap cache and content dimensions.
 */
package com.evtetra.cms

interface CmsDrawingCacheProvider {
    val drawingCacheData: CmsRecyclerDrawingCacheData
}
