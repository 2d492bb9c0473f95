/*
 * Bundles an Int-keyed LruCache of bitmaps with a content width and height.
 */
package com.evtetra.cms

import android.graphics.Bitmap
import androidx.collection.LruCache
data class CmsRecyclerDrawingCacheData(val bitmapCache: LruCache<Int, Bitmap>, val contentWidth: Int, val contentHeight: Int)
